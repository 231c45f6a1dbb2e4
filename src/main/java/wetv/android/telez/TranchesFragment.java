/*
 * Builds a day and time-slot picker around a nested BroadcastsFragment. The arguments supply a
 * yyyyMMdd date string, a channel list, a filter name and a content size, and the fields dateArg,
 * channelsArg, filterArg and contentSize hold that state for every listener. Seven day buttons and
 * three slot buttons each change dateArg or filterArg and then call updateBroadcastsFragment. That
 * method re-selects the matching buttons and swaps in a fresh child fragment built from the four
 * current values.
 */
package wetv.android.telez;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.Date;

import wetv.android.telez.classes.Tuple;
import wetv.android.telez.utils.SettingsUtils;
import wetv.android.telez.utils.Utils;
import wetv.android.telez.utils.WetvUtils;

public class TranchesFragment extends Fragment {

    private static final String TAG = TranchesFragment.class.getSimpleName();

    String dateArg, channelsArg, filterArg;
    Tuple  contentSize;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The date must stay in sdf_yyyyMMdd form, because it is parsed below and compared as a
        // string with the day buttons' tags.
        dateArg = getArguments().getString("ARG_DATE", SettingsUtils.sdf_yyyyMMdd.format(new Date()));
        channelsArg = getArguments().getString("ARG_CHANNELS", SettingsUtils.DEFAULT_CHANNELS.replace(",", "|"));
        filterArg = getArguments().getString("ARG_FILTER", BroadcastsFragment.FILTER.PRIMES.name());
        // contentSize has no default; it is passed unchanged to every child BroadcastsFragment.
        contentSize = (Tuple) getArguments().getSerializable("ARG_CONTENT_SIZE");

        // Both layouts need bDay1 to bDay7, the three slot buttons and broadcasts_frame, because
        // the code below looks them all up.
        int layout = Utils.isTablet(getContext()) ? R.layout.fragment_tranches_large : R.layout.fragment_tranches;
        View v = inflater.inflate(layout, container, false);

        try {
            // The seven days start at the argument date, not at today. If parsing throws, the day
            // buttons get no text, tag or listener.
            populateDaysButtons(v, SettingsUtils.sdf_yyyyMMdd.parse(dateArg));
        } catch (Exception e) { }

        ((Button) v.findViewById(R.id.bEnCeMoment)).setOnClickListener(
                new ChangeMomentOnClickListener(BroadcastsFragment.FILTER.NOW.name()));
        ((Button) v.findViewById(R.id.bSoiree)).setOnClickListener(
                new ChangeMomentOnClickListener(BroadcastsFragment.FILTER.PRIMES.name()));
        ((Button) v.findViewById(R.id.bSecondePartie)).setOnClickListener(
                new ChangeMomentOnClickListener(BroadcastsFragment.FILTER.SECONDS.name()));

        // The first load also selects the buttons that match the incoming arguments.
        updateBroadcastsFragment(v);

        return v;
    }

    public class ChangeDayOnClickListener implements View.OnClickListener {
        Date day;
        public ChangeDayOnClickListener(Date _day) { day = _day; }

        @Override
        public void onClick(View v) {
            // The day is formatted with the same pattern as the button tags so that refreshButtons
            // can match it. getView() is used because v is only the clicked button.
            dateArg = SettingsUtils.sdf_yyyyMMdd.format(day);
            updateBroadcastsFragment(getView());
        }
    }

    public class ChangeMomentOnClickListener implements View.OnClickListener {
        String __filterArg;
        public ChangeMomentOnClickListener(String _filterArg) { __filterArg = _filterArg; }

        @Override
        public void onClick(View v) {
            // The slot listener changes only the filter and keeps the chosen day, unless that
            // filter is NOW.
            filterArg = __filterArg;
            updateBroadcastsFragment(getView());
        }
    }

    public void populateDaysButtons(View v, Date firstDate) {
        for(int i=0; i<7; i++) {
            // IDs are resolved by name at runtime, so i=0 looks up "bDay1" and i=6 looks up
            // "bDay7"; renaming these IDs breaks the lookup without a compile error.
            int resID = getResources().getIdentifier("bDay" + (i+1), "id", getContext().getPackageName());

            Date day = WetvUtils.addDays(firstDate, i);
            day = Utils.SetSimpleDate(day);

            Button tb = (Button) v.findViewById(resID);
            tb.setText(SettingsUtils.sdf_EEEEddMM.format(day).toUpperCase());

            tb.setOnClickListener(new ChangeDayOnClickListener(day));
            // The tag holds the yyyyMMdd string of firstDate plus i days (for example i=2 is two
            // days after it), which is the key refreshButtons compares.
            tb.setTag(SettingsUtils.sdf_yyyyMMdd.format(day));
        }
    }

    public void refreshButtons(View v) {
        /* Selection du bouton du jour */
        for(int i=0; i<7; i++) {
            Button tb = (Button) v.findViewById(getResources().getIdentifier("bDay" + (i + 1), "id", getContext().getPackageName()));
            // Only the button whose tag equals dateArg is selected, and none is selected if
            // dateArg falls outside the seven days.
            tb.setSelected(tb.getTag().toString().equals(dateArg));
        }

        /* Selection du bouton du filtre */
        ((Button) v.findViewById(R.id.bEnCeMoment)).setSelected(filterArg.equals(BroadcastsFragment.FILTER.NOW.name()));
        ((Button) v.findViewById(R.id.bSoiree)).setSelected(filterArg.equals(BroadcastsFragment.FILTER.PRIMES.name()));
        ((Button) v.findViewById(R.id.bSecondePartie)).setSelected(filterArg.equals(BroadcastsFragment.FILTER.SECONDS.name()));
    }

    public void updateBroadcastsFragment(View v) {
        // Under NOW the date is reset to today on every refresh, so a day click made while NOW is
        // active is replaced by today before the buttons and child fragment are rebuilt.
        if (filterArg.equals(BroadcastsFragment.FILTER.NOW.name())) {
            /* Si on est dans l'onglet En ce moment, afficher les émissions du jour */
            dateArg = SettingsUtils.sdf_yyyyMMdd.format(new Date());
        }

        /* Refresh les boutons */
        refreshButtons(v);

        /* Refresh le fragment des émissions */
        Bundle args = new Bundle();
        args.putString("ARG_DATE", dateArg);
        args.putString("ARG_CHANNELS", channelsArg);
        args.putString("ARG_FILTER", filterArg);
        args.putSerializable("ARG_CONTENT_SIZE", contentSize);

        // A new child is created on each call, and replace removes the previous one from
        // broadcasts_frame.
        Fragment broadcastsFragment = new BroadcastsFragment();
        broadcastsFragment.setArguments(args);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction tr = fm.beginTransaction();
        tr.replace(R.id.broadcasts_frame, broadcastsFragment);
        // commit() schedules the transaction instead of running it at once, so the new child is
        // not attached when this method returns.
        tr.commit();
    }

}
