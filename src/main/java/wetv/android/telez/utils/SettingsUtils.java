/*
 * Constants shared by the app and its tests. The date formats are fixed to French, so day and
 * month names come out in French whatever the device locale. The other constants are the pieces
 * from which API, logo and video addresses are built.
 */
package wetv.android.telez.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The app's settings: date formats with French day and month names, and the API's address.
 */
public class SettingsUtils {
    /**
     * SimpleDateFormat keeps state while it formats, so each shared instance must be used by only
     * one thread at a time.
     */
    public static final SimpleDateFormat sdf_yyyyMMdd = new SimpleDateFormat("yyyyMMdd", Locale.FRENCH);
    public static final SimpleDateFormat sdf_HHmm = new SimpleDateFormat("HH:mm", Locale.FRENCH);
    public static final SimpleDateFormat sdf_EEEEddMM = new SimpleDateFormat("EEEE dd/MM", Locale.FRENCH);
    public static final SimpleDateFormat sdf_EEEEddMMM = new SimpleDateFormat("EEEE dd MMMM", Locale.FRENCH);
    public static final SimpleDateFormat sdf_EEEEddMMyyyy = new SimpleDateFormat("EEEE dd/MM/yyyy", Locale.FRENCH);

    /** The API: its stand-in in stubs/ listens on this machine. */
    public static final String API_BASE_URL = "http://localhost:18089/";
    public static final String API_KEY = "guidetv-android";
    public static final String PORTAL = "guidetv";
    /** [CHID] is replaced by the channel's id. */
    public static final String LOGO_URL = API_BASE_URL + "logos/[CHID].png";
    /** Channel ids shown until the user chooses his own. */
    public static final String DEFAULT_CHANNELS = "1,2,3,16,13,14";
    /** Size of the HTTP response cache, in bytes. */
    public static final long SIZE_OF_CACHE = 10 * 1024 * 1024;
}
