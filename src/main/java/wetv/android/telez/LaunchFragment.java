/*
 * Shows the launch layout, choosing the large variant when Utils.isTablet reports a tablet.
 */
package wetv.android.telez;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import wetv.android.telez.utils.Utils;

public class LaunchFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(
                (Utils.isTablet(getContext()))
                    ? R.layout.fragment_launch_large
                    : R.layout.fragment_launch
                , container, false);
    }
}
