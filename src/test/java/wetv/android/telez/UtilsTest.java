/*
 * Checks Utils, WetvUtils, PreferenceUtils and LockableScrollView on their own, with no activity.
 * Robolectric shadows switch the active network and the device software version. Each test starts
 * from a fresh Robolectric application, so the saved channel list begins unset and the screen
 * begins small.
 */
package wetv.android.telez;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import wetv.android.telez.utils.LockableScrollView;
import wetv.android.telez.utils.PreferenceUtils;
import wetv.android.telez.utils.Utils;
import wetv.android.telez.utils.WetvUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void isOnlineFollowsTheActiveNetwork() {
        assertTrue(Utils.isOnline(context));
        // Robolectric starts with an active network, so clearing it must turn isOnline false.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(Utils.isOnline(context));
    }

    @Test
    public void isTabletOnLargeScreensOnly() {
        assertFalse(Utils.isTablet(context));
        RuntimeEnvironment.setQualifiers("+large");
        assertTrue(Utils.isTablet(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void setSimpleDateKeepsTheDayAtMidnight() {
        // 23:59:58 must stay on 31 December at 00:00:00: the time fields are cleared, not rounded
        // into the next day.
        Date d = Utils.SetSimpleDate(new GregorianCalendar(2026, Calendar.DECEMBER, 31, 23, 59, 58).getTime());
        assertEquals(new GregorianCalendar(2026, Calendar.DECEMBER, 31).getTime(), d);
    }

    @Test
    public void userChannelsAreTheDefaultUntilSaved() {
        // With nothing saved, the default list comes back in this order. A saved list replaces it
        // in its own order, and a saved empty list stays empty instead of falling back to the
        // default.
        assertEquals(Arrays.asList(1, 2, 3, 16, 13, 14), PreferenceUtils.getUserChannels(context));
        PreferenceUtils.setUserChannels(context, new ArrayList<>(Arrays.asList(70, 2)));
        assertEquals(Arrays.asList(70, 2), PreferenceUtils.getUserChannels(context));
        PreferenceUtils.setUserChannels(context, new ArrayList<Integer>());
        assertTrue(PreferenceUtils.getUserChannels(context).isEmpty());
    }

    @Test
    public void lockedScrollViewDoesNotScroll() {
        LockableScrollView sv = new LockableScrollView(context, null);
        LinearLayout child = new LinearLayout(context);
        child.setMinimumHeight(5000);
        sv.addView(child);
        // A raw 200 is a MeasureSpec with mode bits zero, that is UNSPECIFIED. The layout call
        // then fixes the view at 200 by 200, far below the 5000-pixel child, so there is room to
        // scroll.
        sv.measure(200, 200);
        sv.layout(0, 0, 200, 200);
        assertTrue(drag(sv));
        assertTrue(sv.getScrollY() > 0);
        sv.scrollTo(0, 0);
        // scrollTo(0, 0) first, so that 0 afterwards means nothing moved. With isScrollable off,
        // the same drag must be refused from its first event.
        sv.isScrollable = false;
        assertFalse(drag(sv));
        assertEquals(0, sv.getScrollY());
    }

    /**
     * Presses at y 150 and drags up to 20, 130 pixels in all, which scrolls the content down. Only
     * the answer to ACTION_DOWN is returned, since that is where a view accepts or refuses a
     * gesture.
     */
    private static boolean drag(LockableScrollView sv) {
        long t = SystemClock.uptimeMillis();
        boolean handled = sv.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 150, 0));
        sv.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 100, 0));
        sv.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 20, 0));
        return handled;
    }

    @Test
    public void wetvUtilsPublicCalls() throws Exception {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceSoftwareVersion(null);
        // A null device software version must count as debug; a set one ("01") must not.
        assertTrue(WetvUtils.CheckIfDebug(context));
        shadowOf(tm).setDeviceSoftwareVersion("01");
        assertFalse(WetvUtils.CheckIfDebug(context));

        Date jan30 = new GregorianCalendar(2027, Calendar.JANUARY, 30, 20, 30).getTime();
        // Adding days crosses the month end and keeps 20:30: 30 January + 3 is 2 February, and −3
        // is 27 January.
        assertEquals(new GregorianCalendar(2027, Calendar.FEBRUARY, 2, 20, 30).getTime(), WetvUtils.addDays(jan30, 3));
        assertEquals(new GregorianCalendar(2027, Calendar.JANUARY, 27, 20, 30).getTime(), WetvUtils.addDays(jan30, -3));

        // readAll must return the text whole, accented letters and surrogate pair included.
        assertEquals("Télé\uD83D\uDCFA", WetvUtils.readAll(new StringReader("Télé\uD83D\uDCFA")));

        assertEquals("TF1", WetvUtils.GetChannelName(1));
        // Ids 14 and 469 share one name, and an id missing from the table, such as 4, gives an
        // empty string rather than null.
        assertEquals(WetvUtils.GetChannelName(14), WetvUtils.GetChannelName(469));
        assertEquals("", WetvUtils.GetChannelName(4));
    }
}
