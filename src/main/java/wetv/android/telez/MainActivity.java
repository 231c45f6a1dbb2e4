/*
 * Hosts every screen of the app in one activity and switches between them with fragment
 * transactions. onCreate wires the four tab buttons. On a first start only, it also adds
 * LaunchFragment and posts showTab for the saved start tab after LAUNCH_DELAY. showTab empties the
 * fragment manager and adds the tab's screens, passing them channels, a filter and the content
 * size as arguments. The screens call back through the listener methods to open a detail page over
 * the content, refresh the videos headline or show the loading overlay; videosFragment is the
 * state that showTab and those callbacks share.
 */
package wetv.android.telez;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import wetv.android.telez.POJO.Br;
import wetv.android.telez.classes.Tuple;
import wetv.android.telez.utils.PreferenceUtils;

/**
 * The start: shows the launch screen, then the start tab saved in the settings, and hosts the
 * screens below a tab bar (Ce soir, En ce moment, Vidéos, Réglages).
 */
public class MainActivity extends FragmentActivity implements
        BroadcastsFragment.OnFragmentInteractionListener, SettingsChannelsFragment.OnFragmentInteractionListener {

    /**
     * Tab numbers index TAB_BUTTONS in this order and match the values PreferenceUtils stores as
     * the start tab, so a saved 2 opens the videos tab.
     */
    public static final int TAB_TONIGHT = 0, TAB_NOW = 1, TAB_VIDEOS = 2, TAB_SETTINGS = 3;
    /** How long the launch screen shows, in ms. */
    public static final long LAUNCH_DELAY = 1500;

    /**
     * Button ids in tab order; the index of a button here is its tab number.
     */
    private static final int[] TAB_BUTTONS = {R.id.tabTonight, R.id.tabNow, R.id.tabVideos, R.id.tabSettings};

    View contentArea, contentFrame, settingsPanel, loading;
    TextView tvLoading;
    /**
     * Non-null only while the videos tab is shown, so headline updates that arrive on any other
     * tab are dropped.
     */
    VideosFragment videosFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        contentArea = findViewById(R.id.content_area);
        contentFrame = findViewById(R.id.content_frame);
        settingsPanel = findViewById(R.id.settings_panel);
        loading = findViewById(R.id.loading);
        tvLoading = (TextView) findViewById(R.id.tvLoading);
        // Each listener keeps its own index, so the button at TAB_BUTTONS[2] calls showTab(2).
        for (int i = 0; i < TAB_BUTTONS.length; i++) {
            findViewById(TAB_BUTTONS[i]).setOnClickListener(new TabOnClickListener(i));
        }

        // On a re-creation the fragment manager restores its fragments itself, so neither the
        // launch screen nor the delayed tab switch is added a second time.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, new LaunchFragment()).commit();
            // The start tab is shown on the main looper once LAUNCH_DELAY has passed; showTab then
            // removes the launch fragment along with everything else.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    showTab(PreferenceUtils.getUserStartTab(MainActivity.this));
                }
            }, LAUNCH_DELAY);
        }
    }

    public class TabOnClickListener implements View.OnClickListener {
        int tab;

        public TabOnClickListener(int _tab) {
            tab = _tab;
        }

        @Override
        public void onClick(View v) {
            showTab(tab);
        }
    }

    /** Replaces the screens shown with those of the tab. */
    public void showTab(int tab) {
        // Selects only the button whose index equals tab and clears every other one.
        for (int i = 0; i < TAB_BUTTONS.length; i++) {
            findViewById(TAB_BUTTONS[i]).setSelected(i == tab);
        }
        // Settings use their own panel with two frames, so the content frame is hidden for them
        // and shown for every other tab.
        contentFrame.setVisibility(tab == TAB_SETTINGS ? View.GONE : View.VISIBLE);
        settingsPanel.setVisibility(tab == TAB_SETTINGS ? View.VISIBLE : View.GONE);
        // An overlay left over from the previous screen's load is hidden.
        loading.setVisibility(View.GONE);
        videosFragment = null;

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tr = fm.beginTransaction();
        // All that this manager shows goes: the launch screen, the screens and any detail page.
        for (Fragment f : fm.getFragments()) {
            tr.remove(f);
        }
        if (tab == TAB_SETTINGS) {
            tr.add(R.id.settings_frame, new SettingsFragment());
            tr.add(R.id.settings_channels_frame, new SettingsChannelsFragment());
        } else {
            Bundle args = new Bundle();
            // Channel ids travel as one string joined by "|", e.g. [1, 2, 3] gives "1|2|3".
            args.putString(BroadcastsFragment.ARG_CHANNELS, TextUtils.join("|", PreferenceUtils.getUserChannels(this)));
            // The size is read at the moment of the switch; before the first layout, getWidth and
            // getHeight return 0.
            args.putSerializable(BroadcastsFragment.ARG_CONTENT_SIZE, contentSize());
            Fragment screen;
            if (tab == TAB_VIDEOS) {
                videosFragment = new VideosFragment();
                screen = videosFragment;
            } else {
                // TAB_NOW gets the NOW filter; tonight and any other number that is not videos or
                // settings get PRIMES.
                args.putString(BroadcastsFragment.ARG_FILTER, (tab == TAB_NOW)
                        ? BroadcastsFragment.FILTER.NOW.name() : BroadcastsFragment.FILTER.PRIMES.name());
                screen = new TranchesFragment();
            }
            screen.setArguments(args);
            tr.add(R.id.content_frame, screen);
        }
        // commit only schedules the transaction, which runs later on the main looper.
        tr.commit();
    }

    /** The content area's width and height in px. */
    Tuple<Integer, Integer> contentSize() {
        // Width goes in x, height in y.
        return new Tuple<>(contentArea.getWidth(), contentArea.getHeight());
    }

    @Override
    public void onBroadcastFragmentClickListener(Br broadcast) {
        Bundle args = new Bundle();
        // Br is not Serializable, so the broadcast crosses as Gson JSON and the detail page reads
        // it back from that string.
        args.putString(BroadcastFragment.ARG_BROADCAST, new Gson().toJson(broadcast));
        args.putSerializable(BroadcastsFragment.ARG_CONTENT_SIZE, contentSize());
        BroadcastFragment fragment = new BroadcastFragment();
        fragment.setArguments(args);
        // The detail page goes into its own frame over the tab's screen and onto the back stack,
        // so Back pops it and leaves the grid as it was.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.detail_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onBroadcastFragmentSetHeadline(Br broadcast) {
        // Null unless the videos tab is the one shown.
        if (videosFragment != null) {
            videosFragment.refreshHeadline(broadcast);
        }
    }

    @Override
    public void onUpdateProgress(boolean isLoading, String string, String sender) {
        // The overlay follows isLoading, the text is set in both cases, and sender is not used.
        loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        tvLoading.setText(string);
    }

    /** The detail page goes away: its video stops. */
    @Override
    public void onBackPressed() {
        // Only a BroadcastFragment in detail_frame gets the two calls; with nothing there, Back
        // goes straight to the default handling, which pops the back stack or finishes.
        Fragment detail = getSupportFragmentManager().findFragmentById(R.id.detail_frame);
        if (detail instanceof BroadcastFragment) {
            ((BroadcastFragment) detail).onStartAnimate();
            ((BroadcastFragment) detail).onEndAnimate(false);
        }
        super.onBackPressed();
    }
}
