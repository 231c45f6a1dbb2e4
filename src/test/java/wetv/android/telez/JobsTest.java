/*
 * Each test starts MainActivity against ApiStandIn and checks one user job end to end. The jobs
 * cover the launch, the tab bar, the grids and their filter buttons, the detail page with its
 * share, calendar and video actions, the saved settings, and the loading messages when offline or
 * when the API is down. Driver does all the waiting. The last test skips the activity and calls
 * RestApi directly with the Gson adapters registered.
 */
package wetv.android.telez;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.VideoView;

import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.ApiStandIn;
import wetv.android.telez.POJO.Br;
import wetv.android.telez.POJO.Broadcasts;
import wetv.android.telez.POJO.Ch;
import wetv.android.telez.POJO.Ph;
import wetv.android.telez.POJO.Ph2;
import wetv.android.telez.utils.PreferenceUtils;
import wetv.android.telez.utils.SettingsUtils;
import wetv.android.telez.utils.VideoUtils;
import wetv.android.telez.utils.WetvUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One test a job, through MainActivity and the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Shared context for SharedPreferences, the package manager and the record of started intents.
     */
    Application app = RuntimeEnvironment.getApplication();
    /**
     * Same ids and order as SettingsUtils.DEFAULT_CHANNELS, which the grid follows while no
     * channels are saved.
     */
    static final List<Integer> DEFAULT_CHANNELS = Arrays.asList(1, 2, 3, 16, 13, 14);

    @Test
    public void startShowsTheLaunchScreenThenTheStartTab() {
        // Not Driver.start, because the launch screen must be checked before the delay passes.
        ApiStandIn.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof LaunchFragment);
        assertTrue(Driver.texts(activity.findViewById(R.id.content_frame)).contains("Guide TV"));
        Driver.idle(MainActivity.LAUNCH_DELAY);
        List<Br> items = Driver.items(Driver.loadedGrid(activity));
        assertEquals(DEFAULT_CHANNELS, Driver.channelIds(items));
        for (Br b : items) {
            // A string compare works here because HH:mm is zero-padded 24-hour time, e.g. "09:00"
            // < "20:30" < "21:05".
            assertTrue(SettingsUtils.sdf_HHmm.format(b.getDateStart()).compareTo("20:30") >= 0);
        }
        assertTrue(activity.findViewById(R.id.tabTonight).isSelected());
        assertTrue(Driver.texts(activity.findViewById(R.id.content_frame)).contains("LE DERNIER CONVOI"));
    }

    /** Real text measure, so that "En ce moment" takes two lines as on a device. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFourTabsStandLevel() {
        // Only layout is checked, so ApiStandIn is not started.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int top = activity.findViewById(R.id.tabTonight).getTop();
        for (int id : new int[] {R.id.tabNow, R.id.tabVideos, R.id.tabSettings}) {
            // Equal tops mean that the two-line label does not push its button out of line.
            assertEquals(top, activity.findViewById(id).getTop());
        }
    }

    @Test
    public void dayAndMomentButtonsReloadTheGrid() {
        MainActivity activity = Driver.start();
        List<Br> evening = Driver.items(Driver.loadedGrid(activity));

        // The third day button selects the date two days after today.
        Driver.click(activity.getWindow().getDecorView(), R.id.bDay3);
        List<Br> day3 = Driver.items(Driver.loadedGrid(activity));
        String third = SettingsUtils.sdf_yyyyMMdd.format(WetvUtils.addDays(new Date(), 2));
        // Only the first broadcast's day is checked.
        assertEquals(third, SettingsUtils.sdf_yyyyMMdd.format(day3.get(0).getDateStart()));
        assertTrue(activity.findViewById(R.id.bDay3).isSelected());
        assertFalse(activity.findViewById(R.id.bDay1).isSelected());

        Driver.click(activity.getWindow().getDecorView(), R.id.bSecondePartie);
        List<Br> seconds = Driver.items(Driver.loadedGrid(activity));
        assertEquals(third, SettingsUtils.sdf_yyyyMMdd.format(seconds.get(0).getDateStart()));
        for (int i = 0; i < seconds.size(); i++) {
            // Each second-part broadcast starts when the day-3 evening broadcast at the same index
            // ends, e.g. 21:05 plus 125 minutes gives 23:10.
            assertEquals(day3.get(i).getDateStart().getTime() + day3.get(i).getDuration() * 60000L, seconds.get(i).getDateStart().getTime());
        }
        assertTrue(activity.findViewById(R.id.bSecondePartie).isSelected());

        Driver.click(activity.getWindow().getDecorView(), R.id.bEnCeMoment);
        List<Br> now = Driver.items(Driver.loadedGrid(activity));
        assertEquals(DEFAULT_CHANNELS, Driver.channelIds(now));
        // Read after the load; every broadcast in the now list must cover that instant.
        long t = System.currentTimeMillis();
        for (Br b : now) {
            assertTrue(b.getDateStart().getTime() <= t && t < b.getDateStart().getTime() + b.getDuration() * 60000L);
        }
        // bEnCeMoment brings the selection back to the first day button.
        assertTrue(activity.findViewById(R.id.bDay1).isSelected());
        // Different titles show that the second-part answer is not the evening one again.
        assertFalse(evening.get(0).getTitle().equals(seconds.get(0).getTitle()));
    }

    @Test
    public void videosPageHasAHeadlineAndSortsByStars() {
        MainActivity activity = Driver.start();
        Driver.click(activity.getWindow().getDecorView(), R.id.tabVideos);
        GridView grid = Driver.loadedGrid(activity);
        // The videos grid has a single column.
        assertEquals(1, grid.getNumColumns());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_headline).getVisibility());
        // The one 4-star video of the default channels comes first and becomes the headline.
        assertEquals("MINUIT À MONTMARTRE", ((TextView) activity.findViewById(R.id.tv_title_headline)).getText().toString());
        // The list is sorted by stars, highest first, and no longer holds the 4-star video.
        assertEquals(Arrays.asList(3, 3, 2, 1, 0, 0), stars(Driver.items(grid)));

        Driver.click(activity.getWindow().getDecorView(), R.id.bFilmsDuJour);
        for (Br b : Driver.items(Driver.loadedGrid(activity))) {
            assertEquals("Film", b.getCategorie().getTypeValue());
        }
        Driver.click(activity.getWindow().getDecorView(), R.id.bAnePasManquer);
        // bAnePasManquer drops the 0-star videos and keeps the order.
        assertEquals(Arrays.asList(3, 3, 2, 1), stars(Driver.items(Driver.loadedGrid(activity))));

        // The headline opens the same detail page as a tile.
        Driver.click(activity.getWindow().getDecorView(), R.id.ll_headline);
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.detail_frame));
    }

    private static List<Integer> stars(List<Br> items) {
        List<Integer> stars = new ArrayList<>();
        for (Br b : items) {
            stars.add(b.getStars());
        }
        return stars;
    }

    @Test
    public void aTileOpensTheDetailPage() {
        MainActivity activity = Driver.start();
        BroadcastFragment detail = Driver.openTile(activity, Driver.loadedGrid(activity), 0);
        View v = detail.getView();
        // The header's day is the full French date in upper case.
        String day = SettingsUtils.sdf_EEEEddMMyyyy.format(new Date()).toUpperCase();
        assertEquals("TF1 | " + day + " | 21:05", text(v, R.id.broadcast_tHeader));
        assertEquals("21:05 : LE DERNIER CONVOI", text(v, R.id.broadcast_tTitle));
        assertEquals("FILM", text(v, R.id.tv_type));
        assertEquals("Action. 2012. 125 min.", text(v, R.id.broadcast_tGenre));
        assertTrue(text(v, R.id.broadcast_tCasting).startsWith("Réalisateur : Paul Mercier"));
        assertTrue(text(v, R.id.broadcast_tOpinion).endsWith("Un film d'action nerveux et efficace, porté par un Jean Dupont impeccable."));
        // The shadow tells which drawable resource the image was created from.
        assertEquals(R.drawable.img_csa_12, shadowOf(((android.widget.ImageView) v.findViewById(R.id.ivCsa)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.img_zzz, shadowOf(((android.widget.ImageView) v.findViewById(R.id.ivStar)).getDrawable()).getCreatedFromResId());
        // Each pair is a csa value and the drawable expected for it: 5 gives img_csa_16 and 6
        // gives img_csa_18.
        for (int[] csa : new int[][]{{5, R.drawable.img_csa_16}, {6, R.drawable.img_csa_18}}) {
            View rated = RulesTest.detail(activity, RulesTest.br(0, "csa: " + csa[0]));
            assertEquals(csa[1], shadowOf(((android.widget.ImageView) rated.findViewById(R.id.ivCsa)).getDrawable()).getCreatedFromResId());
        }
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void shareButtonsOpenTheChooser() {
        // The facebook application is installed, the twitter one is not.
        ResolveInfo facebook = new ResolveInfo();
        // Registering a launcher ResolveInfo for the package makes the package manager report that
        // app as installed; no entry is added for the other app.
        facebook.activityInfo = new ActivityInfo();
        facebook.activityInfo.packageName = "com.facebook.katana";
        facebook.activityInfo.name = "com.facebook.katana.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.facebook.katana"), facebook);
        MainActivity activity = Driver.start();
        View v = Driver.openTile(activity, Driver.loadedGrid(activity), 0).getView();
        String expected = "Partager : Le Dernier Convoi, le " + SettingsUtils.sdf_EEEEddMMM.format(new Date()) + " à 21:05 sur TF1";
        String[] packages = {"com.facebook.katana", null};
        int i = 0;
        for (int button : new int[]{R.id.img_facebook, R.id.img_twitter}) {
            v.findViewById(button).performClick();
            // Each call takes the next recorded intent, so each click is checked against its own
            // chooser.
            Intent chooser = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(expected, chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(expected, share.getStringExtra(Intent.EXTRA_TITLE));
            // The text is the title without its "Partager : " prefix.
            assertEquals(expected.substring("Partager : ".length()), share.getStringExtra(Intent.EXTRA_TEXT));
            // The share intent targets the installed app's package; for the missing app the
            // package stays null and the chooser lists every sender.
            assertEquals(packages[i++], share.getPackage());
        }
    }

    @Test
    public void calendarButtonStartsANewEvent() {
        MainActivity activity = Driver.start();
        // The first tile's broadcast, read before the tap, supplies the expected times.
        Br film = Driver.items(Driver.loadedGrid(activity)).get(0);
        Driver.openTile(activity, (GridView) activity.findViewById(R.id.gvBroadcasts), 0).getView().findViewById(R.id.img_alarm).performClick();
        Intent event = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, event.getAction());
        assertEquals("vnd.android.cursor.item/event", event.getType());
        assertEquals(film.getDateStart().getTime(), event.getLongExtra("beginTime", 0));
        // 125 minutes after the start, that is 7 500 000 ms.
        assertEquals(film.getDateStart().getTime() + 125 * 60000L, event.getLongExtra("endTime", 0));
        assertEquals("Le Dernier Convoi sur TF1", event.getStringExtra("title"));
        assertEquals(film.getSynopsys(), event.getStringExtra("description"));
    }

    @Test
    public void videoPlaysTheStreamAndBackStopsIt() {
        MainActivity activity = Driver.start();
        View v = Driver.openTile(activity, Driver.loadedGrid(activity), 0).getView();
        ShadowVideoView video = shadowOf((VideoView) v.findViewById(R.id.videoView));
        assertEquals(VideoUtils.GetPSVideoURl("PS-TF1-CONVOI"), video.getVideoURIString());
        // Playback starts as soon as the detail page is shown.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Back goes through MainActivity.onBackPressed, which reaches the detail page before the
        // back stack is popped.
        activity.onBackPressed();
        Driver.idle(50);
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
        assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.detail_frame));
    }

    @Test
    public void startTabChoiceIsSavedAndUsedAtTheNextStart() {
        MainActivity activity = Driver.start();
        Driver.click(activity.getWindow().getDecorView(), R.id.tabSettings);
        // The video choice saves 2, which is MainActivity.TAB_VIDEOS.
        Driver.click(activity.getWindow().getDecorView(), R.id.rVideo);
        assertEquals(2, PreferenceUtils.getUserStartTab(app));

        // A new activity in the same application reads the saved value, so it opens on the videos
        // tab without a tap.
        MainActivity next = Driver.start();
        assertTrue(next.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof VideosFragment);
        assertEquals(1, Driver.loadedGrid(next).getNumColumns());
        assertTrue(next.findViewById(R.id.tabVideos).isSelected());
    }

    @Test
    public void channelSettingsShowGroupsAndReachTheGrids() {
        MainActivity activity = Driver.start();
        Driver.loadedGrid(activity);
        Driver.click(activity.getWindow().getDecorView(), R.id.tabSettings);
        final ViewGroup groups = (ViewGroup) activity.findViewById(R.id.llGroupChannels);
        // Waits for the channels answer, which here has two groups, each shown as a ToggleButton.
        Driver.until(() -> groups.getChildCount() == 2);
        GridView channels = (GridView) activity.findViewById(R.id.gvSettingsChannelsList);
        // The first group's six channels are listed at first.
        assertEquals(6, channels.getAdapter().getCount());

        groups.getChildAt(1).performClick();
        Driver.idle(50);
        // Selecting the second group lists its four channels and unchecks the first group's
        // button.
        assertEquals(4, channels.getAdapter().getCount());
        assertEquals("TMC", ((Ch) channels.getAdapter().getItem(1)).getName());
        assertFalse(((ToggleButton) groups.getChildAt(0)).isChecked());
        assertTrue(((ToggleButton) groups.getChildAt(1)).isChecked());

        groups.getChildAt(0).performClick();
        Driver.idle(100);
        // Back on the first group, its first channel is checked because id 1 is among the default
        // channels.
        ToggleButton tf1 = (ToggleButton) channels.getChildAt(0).findViewById(R.id.tbChann);
        assertTrue(tf1.isChecked());
        // Unchecking saves at once, dropping id 1 and keeping the order of the rest.
        tf1.performClick();
        assertEquals(Arrays.asList(2, 3, 16, 13, 14), PreferenceUtils.getUserChannels(app));

        Driver.click(activity.getWindow().getDecorView(), R.id.tabTonight);
        // showTab reads the saved channels on every switch, so the grid follows the change.
        assertEquals(Arrays.asList(2, 3, 16, 13, 14), Driver.channelIds(Driver.items(Driver.loadedGrid(activity))));
    }

    @Test
    public void offlineTheLoadingScreenSaysSo() {
        // A null active network makes Utils.isOnline return false before any request is made.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = Driver.start();
        assertTrue(activity.findViewById(R.id.loading).isShown());
        assertTrue(text(activity.findViewById(R.id.loading), R.id.tvLoading).startsWith("La connection n'est plus active."));
    }

    @Test
    public void unreachableApiTheLoadingScreenSaysSo() {
        // Starting and then stopping leaves nothing listening at the API address.
        ApiStandIn.start();
        ApiStandIn.stop();
        try {
            final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Driver.idle(MainActivity.LAUNCH_DELAY);
            // The message is expected from both a broadcasts tab and the settings tab.
            for (int tab : new int[]{R.id.tabTonight, R.id.tabSettings}) {
                Driver.click(activity.getWindow().getDecorView(), tab);
                Driver.until(() -> text(activity.findViewById(R.id.loading), R.id.tvLoading).startsWith("La connection n'est plus active."));
                assertTrue(activity.findViewById(R.id.loading).isShown());
            }
        } finally {
            // Restarted in finally so that later tests find the API again.
            ApiStandIn.start();
        }
    }

    @Test
    public void restApiGetTestAnswersTodaysBroadcasts() throws Exception {
        ApiStandIn.start();
        // Both adapters are registered so that lists sent as a lone object still read as arrays.
        RestApi api = new Retrofit.Builder()
                .baseUrl(SettingsUtils.API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapter(Ph[].class, new Ph2.PhDeserializer())
                        .registerTypeAdapter(Br[].class, new Broadcasts.BrDeserializer())
                        .create()))
                .build().create(RestApi.class);
        // execute runs the call on the test thread and waits for its body.
        List<Br> all = api.getTest().execute().body().getBr();
        assertEquals(75, all.size());
        String today = SettingsUtils.sdf_yyyyMMdd.format(new Date());
        for (Br b : all) {
            // Every broadcast that getTest returns falls on today.
            assertEquals(today, SettingsUtils.sdf_yyyyMMdd.format(b.getDateStart()));
        }
    }
}
