/*
 * Checks screen rules directly on MainActivity, BroadcastsAdapter and the detail fragment. Each
 * test builds its broadcasts with br from JSON, so it controls start times, durations and optional
 * fields. br offsets each start from the current clock, so the on-air checks hold whenever the
 * tests run. detail opens a broadcast through the activity's click handler and returns the view in
 * detail_frame. Tests that switch to the "+large" qualifier do so before building the activity
 * they inspect.
 */
package wetv.android.telez;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import wetv.android.telez.POJO.Br;
import wetv.android.telez.classes.Tuple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /** A broadcast that starts minutesFromNow from now, with the given JSON fields. */
    static Br br(double minutesFromNow, String fields) {
        // XXX writes the zone offset in ISO form, such as +01:00 or Z. The start is shifted by
        // minutesFromNow from the real clock, so -9.5 gives a start 570000 ms ago.
        String start = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
                .format(new Date(System.currentTimeMillis() + (long) (minutesFromNow * 60000)));
        // Gson's fromJson reads leniently, so unquoted names and single quotes are accepted. The
        // comma is added only when fields is non-empty, so br(0, "") yields just dateStart and
        // channel.
        return new Gson().fromJson("{" + fields + (fields.isEmpty() ? "" : ", ")
                + "dateStart: '" + start + "', channel: {id: 1, name: 'TF1'}}", Br.class);
    }

    @Test
    public void phoneAndTabletLayouts() {
        // The phone pass must run first, because "+large" stays set for the rest of the test. Each
        // pass starts its own activity so that it sees the current qualifiers.
        for (boolean tablet : new boolean[]{false, true}) {
            if (tablet) RuntimeEnvironment.setQualifiers("+large");
            MainActivity activity = Driver.start();
            GridView grid = Driver.loadedGrid(activity);
            BroadcastsAdapter adapter = (BroadcastsAdapter) grid.getAdapter();
            assertEquals(tablet ? R.layout.broadcast_item_large : R.layout.broadcast_item, adapter.resource);
            // On a phone the day buttons' grandparent must be a HorizontalScrollView; on a tablet
            // it must be something else.
            assertEquals(!tablet, activity.findViewById(R.id.bDay1).getParent().getParent() instanceof HorizontalScrollView);
            int w = activity.contentArea.getWidth() / 2;
            View tile = grid.getChildAt(0).findViewById(R.id.rlWrapperBrItem);
            assertEquals(w, tile.getLayoutParams().width);
            // The tile is half the content width wide and 70% (phone) or 50% (tablet) of that
            // high, cut to an int. For example, a width of 241 gives heights of 168 and 120.
            assertEquals((int) (w * (tablet ? 0.50 : 0.70)), tile.getLayoutParams().height);
        }
    }

    @Test
    public void progressBarOnlyWhileOnAir() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BroadcastsAdapter adapter = new BroadcastsAdapter(activity, R.layout.broadcast_item, Arrays.asList(
                br(-9.5, "duration: 120"), br(-130, "duration: 120"), br(30, "duration: 120")), 2, new Tuple<>(1000, 1000));
        ProgressBar[] bars = new ProgressBar[3];
        for (int i = 0; i < 3; i++) {
            bars[i] = (ProgressBar) adapter.getView(i, null, new FrameLayout(activity)).findViewById(R.id.progressBar);
        }
        assertEquals(View.VISIBLE, bars[0].getVisibility());
        // 110 whole minutes of 120 left.
        assertEquals(91, bars[0].getProgress());
        // The broadcast that ended ten minutes ago (started 130 minutes back, 120 long) and the
        // one starting in 30 minutes both hide the bar with INVISIBLE, so it keeps its space in
        // the row.
        assertEquals(View.INVISIBLE, bars[1].getVisibility());
        assertEquals(View.INVISIBLE, bars[2].getVisibility());
    }

    static View detail(MainActivity activity, Br br) {
        activity.onBroadcastFragmentClickListener(br);
        // The fragment is looked up only after Driver.idle(50). Each call returns whatever now
        // fills detail_frame, so repeated calls on one activity see the latest broadcast.
        Driver.idle(50);
        return activity.getSupportFragmentManager().findFragmentById(R.id.detail_frame).getView();
    }

    @Test
    public void genreLineParts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView genre = (TextView) detail(activity, br(0, "categorie: {subTypeValue: 'Comédie'}, year: 1999, duration: 90")).findViewById(R.id.broadcast_tGenre);
        // The parts join as "subtype. year. duration min.", and a missing year is simply left out.
        // With no category, year or duration at all, the line is hidden with GONE.
        assertEquals("Comédie. 1999. 90 min.", genre.getText().toString());
        genre = (TextView) detail(activity, br(0, "categorie: {subTypeValue: 'Policier'}, duration: 52")).findViewById(R.id.broadcast_tGenre);
        assertEquals("Policier. 52 min.", genre.getText().toString());
        genre = (TextView) detail(activity, br(0, "")).findViewById(R.id.broadcast_tGenre);
        assertEquals(View.GONE, genre.getVisibility());
    }

    @Test
    public void detailMediaWithAndWithoutVideoAndPhotos() {
        String photos = "photos: [{url: 'http://localhost:18089/photos/a.png'}, {url: 'http://localhost:18089/photos/b.png'}]";
        MainActivity phone = Robolectric.buildActivity(MainActivity.class).setup().get();

        View v = detail(phone, br(0, "videoParistreamId: 'PS-1', " + photos));
        // With a video id on a phone, the player shows while the logo and the photo strip are made
        // INVISIBLE.
        assertEquals(View.VISIBLE, v.findViewById(R.id.videoView).getVisibility());
        assertEquals(View.INVISIBLE, v.findViewById(R.id.ll_logo).getVisibility());
        assertEquals(View.INVISIBLE, v.findViewById(R.id.sv_images).getVisibility());

        v = detail(phone, br(0, photos));
        // Without a video id the whole video wrapper is GONE, and the photos fill ll_photos with
        // one child per photo.
        assertEquals(View.GONE, v.findViewById(R.id.rl_video_wrapper).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_logo).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.sv_images).getVisibility());
        assertEquals(2, ((ViewGroup) v.findViewById(R.id.ll_photos)).getChildCount());

        v = detail(phone, br(0, ""));
        // With no photos the strip is hidden and nothing is added to it.
        assertEquals(View.INVISIBLE, v.findViewById(R.id.sv_images).getVisibility());
        assertEquals(0, ((ViewGroup) v.findViewById(R.id.ll_photos)).getChildCount());

        // The qualifier is set before the tablet activity is built; the phone activity above keeps
        // its configuration.
        RuntimeEnvironment.setQualifiers("+large");
        MainActivity tablet = Robolectric.buildActivity(MainActivity.class).setup().get();
        v = detail(tablet, br(0, "videoParistreamId: 'PS-1', " + photos));
        assertEquals(View.VISIBLE, v.findViewById(R.id.videoView).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.sv_images).getVisibility());
        ViewGroup thumbs = (ViewGroup) v.findViewById(R.id.ll_photos);
        assertEquals(2, thumbs.getChildCount());
        // Thumbnail width is 40% of the content width less 10 dp in pixels. For example, 1000 px
        // at density 1.5 loses 15 px, and 985 × 0.40 = 394.
        int mediaWidth = tablet.contentArea.getWidth() - Math.round(10 * tablet.getResources().getDisplayMetrics().density);
        assertEquals((int) (mediaWidth * 0.40), thumbs.getChildAt(0).getLayoutParams().width);
        // This is checked separately because a content area of width 0 would let the line above
        // pass with 0 == 0.
        assertFalse(thumbs.getChildAt(0).getLayoutParams().width == 0);
        // isShown is true only when the wrapper and all its ancestors are visible and attached to
        // a window.
        assertTrue(v.findViewById(R.id.rl_video_wrapper).isShown());
    }
}
