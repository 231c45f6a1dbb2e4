/*
 * Static helpers for unit conversion, screen size, network state and date arithmetic. Each result
 * depends only on the arguments and on what the context's resources, the connectivity service or
 * the default time zone report.
 */
package wetv.android.telez.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Calendar;
import java.util.Date;

public class Utils {

    public static int dpToPx(int dp, Context context) {
        // e.g. 8 dp at density 2.0 gives 16 px, and 3 dp at density 1.5 gives 4.5, which
        // Math.round makes 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Large screens and up count as tablets. */
    public static boolean isTablet(Context context) {
        // The mask keeps only the size bits of screenLayout; LARGE and XLARGE pass, while SMALL,
        // NORMAL and UNDEFINED (0) fail.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** True when a network is active and connected. */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which makes the result
        // false without touching info.
        return info != null && info.isConnected();
    }

    public static Date AddMinutes(Date date, int minutes) {
        // The 1000L makes the product a long, e.g. 125 minutes add 7 500 000 ms; minutes * 60 is
        // still computed in int, so the result holds for minute counts up to Integer.MAX_VALUE /
        // 60.
        return new Date(date.getTime() + minutes * 60 * 1000L);
    }

    /** The same day at 00:00:00.000. */
    public static Date SetSimpleDate(Date date) {
        // The Calendar uses the default time zone, so the result is local midnight of that day.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }
}
