/*
 * Reads and writes two user choices in one private SharedPreferences file. Channels are stored as
 * a comma-joined string of ids and turned back into a list of Integer on every read. The start tab
 * is a plain int that MainActivity passes to showTab when the launch delay ends. The setters use
 * apply, so the next read sees a written value at once while the disk write follows later.
 */
package wetv.android.telez.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * The user's choices, kept in SharedPreferences: his channels and the tab shown at start.
 */
public class PreferenceUtils {
    private static final String PREFS = "guidetv";
    private static final String KEY_CHANNELS = "user_channels";
    private static final String KEY_START_TAB = "user_start_tab";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The saved channel ids, or the default channels until the user saves some. */
    public static ArrayList<Integer> getUserChannels(Context context) {
        // Until setUserChannels has run, the default string is parsed exactly like a saved one.
        String saved = prefs(context).getString(KEY_CHANNELS, SettingsUtils.DEFAULT_CHANNELS);
        ArrayList<Integer> channels = new ArrayList<>();
        // e.g. "2,3,16" gives [2, 3, 16]; an empty string splits to no items and gives an empty
        // list; a piece that is not a number makes Integer.valueOf throw NumberFormatException.
        for (String id : TextUtils.split(saved, ",")) {
            channels.add(Integer.valueOf(id));
        }
        return channels;
    }

    public static void setUserChannels(Context context, ArrayList<Integer> channels) {
        // Order is kept, so the list read back equals the one saved, e.g. [2, 3, 16] is stored as
        // "2,3,16".
        prefs(context).edit().putString(KEY_CHANNELS, TextUtils.join(",", channels)).apply();
    }

    /** 0 tonight, 1 now, 2 videos. */
    public static int getUserStartTab(Context context) {
        // 0 when nothing is saved, which is MainActivity.TAB_TONIGHT.
        return prefs(context).getInt(KEY_START_TAB, 0);
    }

    public static void setUserStartTab(Context context, int tab) {
        prefs(context).edit().putInt(KEY_START_TAB, tab).apply();
    }
}
