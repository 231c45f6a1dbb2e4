/*
 * Builds a video stream's address by putting the stream id into VIDEO_URL in place of [ID].
 */
package wetv.android.telez.utils;

/**
 * Builds the address of a video stream.
 */
public class VideoUtils {
    /** [ID] is replaced by the stream id. */
    public static final String VIDEO_URL = SettingsUtils.API_BASE_URL + "videos/[ID].mp4";

    public static String GetPSVideoURl(String streamId) {
        // Replaces every "[ID]", e.g. "ABC" gives "videos/ABC.mp4" after API_BASE_URL, and an
        // empty id gives "videos/.mp4".
        return VIDEO_URL.replace("[ID]", streamId);
    }
}
