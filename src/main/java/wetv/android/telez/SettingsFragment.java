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

        int tabIndex = PreferenceUtils.getUserStartTab(getContext());
        rTonight.setChecked(tabIndex == 0);
        rNow.setChecked(tabIndex == 1);
        rVideo.setChecked(tabIndex == 2);

        rTonight.setOnClickListener(new StartTabOnClickListener(0));
        rNow.setOnClickListener(new StartTabOnClickListener(1));
        rVideo.setOnClickListener(new StartTabOnClickListener(2));

        return v;
    }

    public class StartTabOnClickListener implements View.OnClickListener {
        int tabIndex;

        public StartTabOnClickListener(int _tabIndex) {
            tabIndex = _tabIndex;
        }

        @Override
        public void onClick(View v) {
            Log.d(TAG, "setOnClickListener");

            rTonight.setChecked(tabIndex == 0);
            rNow.setChecked(tabIndex == 1);
            rVideo.setChecked(tabIndex == 2);

            PreferenceUtils.setUserStartTab(getContext(), tabIndex);
        }
    }

}
