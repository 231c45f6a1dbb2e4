/*
 * Shows three radio buttons for choosing which main tab the app opens on. The stored choice is
 * read from PreferenceUtils when the view is built and written back on every click. Each button
 * gets its own listener that carries a fixed tab index. A click re-checks all three buttons so
 * that only the matching one stays checked, and then saves that index.
 */
package wetv.android.telez;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import wetv.android.telez.utils.PreferenceUtils;

public class SettingsFragment extends Fragment {

    private static final String TAG = SettingsFragment.class.getSimpleName();

    RadioButton rTonight, rNow, rVideo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_settings, container, false);

        rTonight = (RadioButton) v.findViewById(R.id.rTonight);
        rNow = (RadioButton) v.findViewById(R.id.rNow);
        rVideo = (RadioButton) v.findViewById(R.id.rVideo);

        // If the stored index matches none of the three tab constants, all three buttons start
        // unchecked.
        int tabIndex = PreferenceUtils.getUserStartTab(getContext());
        rTonight.setChecked(tabIndex == MainActivity.TAB_TONIGHT);
        rNow.setChecked(tabIndex == MainActivity.TAB_NOW);
        rVideo.setChecked(tabIndex == MainActivity.TAB_VIDEOS);

        rTonight.setOnClickListener(new StartTabOnClickListener(MainActivity.TAB_TONIGHT));
        rNow.setOnClickListener(new StartTabOnClickListener(MainActivity.TAB_NOW));
        rVideo.setOnClickListener(new StartTabOnClickListener(MainActivity.TAB_VIDEOS));

        return v;
    }

    /**
     * As an inner class it uses the fragment's button fields, so it works only after onCreateView
     * has assigned them.
     */
    public class StartTabOnClickListener implements View.OnClickListener {
        int tabIndex;

        public StartTabOnClickListener(int _tabIndex) {
            tabIndex = _tabIndex;
        }

        @Override
        public void onClick(View v) {
            Log.d(TAG, "setOnClickListener");

            // All three states are set explicitly, because nothing else here makes checking one
            // button clear the other two.
            rTonight.setChecked(tabIndex == MainActivity.TAB_TONIGHT);
            rNow.setChecked(tabIndex == MainActivity.TAB_NOW);
            rVideo.setChecked(tabIndex == MainActivity.TAB_VIDEOS);

            PreferenceUtils.setUserStartTab(getContext(), tabIndex);
        }
    }

}
