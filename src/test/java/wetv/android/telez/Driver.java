/*
 * Test helpers that run MainActivity under Robolectric's paused main looper. start brings up
 * ApiStandIn and the activity and advances past LAUNCH_DELAY, and idle moves the fake clock and
 * runs whatever came due. until and loadedGrid wait for answers that arrive on other threads by
 * alternating real sleeps with idles. The remaining helpers read or act on the screen, and those
 * that act end with a short idle so their effects have run before the next check.
 */
package wetv.android.telez;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Assert;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubs.ApiStandIn;
import wetv.android.telez.POJO.Br;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives MainActivity as a user would: starts it against the API stand-in, lets time pass and
 * waits for the answers, and reads the screen.
 */
class Driver {

    /** Starts the API stand-in and MainActivity, and waits past the launch screen. */
    static MainActivity start() {
        ApiStandIn.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advancing the clock by LAUNCH_DELAY runs the posted showTab, so the start tab's screen
        // is in place on return.
        idle(MainActivity.LAUNCH_DELAY);
        return activity;
    }

    static void idle(long ms) {
        // Moves the clock by ms and runs, in order, every main-looper task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets time pass until the condition holds; fails after 15 s. */
    static void until(Callable<Boolean> condition) {
        // The limit is in real time, because the answers come over the network on other threads.
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                Assert.assertTrue("timed out", System.currentTimeMillis() < end);
                // The real sleep lets those threads finish; the idle then delivers their results
                // on the main looper.
                Thread.sleep(20);
                idle(50);
            }
        } catch (Exception e) {
            // Exceptions from condition.call are wrapped here; the time-out's AssertionError is an
            // Error, not an Exception, so it passes through unchanged.
            throw new AssertionError(e);
        }
        // One more idle lets work posted by the answer itself run before the caller checks the
        // screen.
        idle(50);
    }

    /** Waits until the broadcasts grid shown has its answer, and returns it. */
    static GridView loadedGrid(final MainActivity activity) {
        // Lets a pending fragment transaction run first, so a grid about to be removed is not the
        // one found.
        idle(50);
        until(() -> {
            GridView grid = (GridView) activity.findViewById(R.id.gvBroadcasts);
            // The grid gets its adapter once the answer is in, and that is the moment this waits
            // for.
            return grid != null && grid.getAdapter() != null;
        });
        return (GridView) activity.findViewById(R.id.gvBroadcasts);
    }

    /** The broadcasts that the grid shows. */
    static List<Br> items(GridView grid) {
        List<Br> items = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            items.add((Br) grid.getAdapter().getItem(i));
        }
        return items;
    }

    static List<Integer> channelIds(List<Br> items) {
        List<Integer> ids = new ArrayList<>();
        for (Br b : items) {
            ids.add(b.getChannel().getId());
        }
        return ids;
    }

    /** Taps the grid's tile at position; the detail page opens over the rest. */
    static BroadcastFragment openTile(MainActivity activity, GridView grid, int position) {
        // getChildAt counts only laid-out children, so the child matches position only while the
        // grid is scrolled to its top.
        grid.performItemClick(grid.getChildAt(position), position, position);
        idle(50);
        return (BroadcastFragment) activity.getSupportFragmentManager().findFragmentById(R.id.detail_frame);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle(50);
    }

    /** The texts of the views shown under root, one a line. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        // A view that is not shown hides its whole subtree, so nothing under it is collected.
        if (!v.isShown()) return;
        // Empty texts are skipped, and the order is depth-first, each parent before its children.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
