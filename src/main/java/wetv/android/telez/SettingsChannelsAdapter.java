/*
 * Binds Ch items to grid cells, each showing a channel logo loaded with Picasso and a toggle that
 * shows whether the channel's id is among the user's saved channels. The saved ids are read once,
 * in the constructor, into channList. Each toggle click adds or removes its id in that shared list
 * and saves the whole list back through PreferenceUtils, so later bindings and the saved
 * preference stay in step.
 */
package wetv.android.telez;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import wetv.android.telez.POJO.Ch;
import wetv.android.telez.utils.PreferenceUtils;
import wetv.android.telez.utils.SettingsUtils;
import wetv.android.telez.utils.Utils;

public class SettingsChannelsAdapter extends ArrayAdapter<Ch> {
    private static final String TAG = SettingsChannelsAdapter.class.getSimpleName();

    int columnsCount;
    int resource;
    Context ctx;

    ArrayList<Integer> channList;

    public SettingsChannelsAdapter(Context _context, int _resource, List<Ch> _items, int _columnsCount) {
        super(_context, _resource, _items);
        resource = _resource;
        ctx = _context;
        // A column count of zero or less is replaced by 10 on tablets and 5 otherwise.
        if (_columnsCount <= 0) {
            if (Utils.isTablet(getContext())) {
                _columnsCount = 10;
            } else {
                _columnsCount = 5;
            }
        }
        columnsCount = _columnsCount;
        // This is read once, and populateItem tolerates a null list by leaving the toggle state as
        // it is.
        channList = PreferenceUtils.getUserChannels(_context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views keep the previous channel's logo, listener and checked state, so
        // populateItem resets all three on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }

        populateItem(convertView, getItem(position));
        return convertView;
    }

    public void populateItem(View channelView, Ch channel) {
        final ImageView channLogo = (ImageView) channelView.findViewById(R.id.iChannLogo);
        final RelativeLayout rlWrapperLogo = (RelativeLayout) channelView.findViewById(R.id.rlWrapperLogo);
        // The spacer is shown first, so a recycled cell does not show the old logo while Picasso
        // loads the new one.
        channLogo.setImageDrawable(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.img_spacer, null));
        // The channel id replaces the "[CHID]" token in LOGO_URL, so id 12 puts "12" where
        // "[CHID]" stood.
        String logoUrl = SettingsUtils.LOGO_URL.replace("[CHID]", Integer.toString(channel.getId()));
        Picasso.with(ctx).load(logoUrl).placeholder(R.drawable.img_noimage).into(channLogo);

        final ToggleButton tbChann = (ToggleButton) channelView.findViewById(R.id.tbChann);

        // Posting waits until the wrapper has been measured, then sets its height to its measured
        // width to make it square. The new params carry no rules or margins.
        rlWrapperLogo.post(new Runnable() {
            @Override
            public void run() {
                rlWrapperLogo.setLayoutParams(
                        new RelativeLayout.LayoutParams(
                                rlWrapperLogo.getMeasuredWidth(), rlWrapperLogo.getMeasuredWidth()
                        )
                );

            }

        });

        // The new listener captures this cell's channel, replacing the one left from any earlier
        // binding.
        tbChann.setOnClickListener(new toogleChannelOnClickListener(channel.getId(),channel.getName()));

        // The checked state is set on every bind, because a recycled toggle may still be checked
        // from another channel.
        if (channList != null) {
            if (channList.contains(channel.getId())) {
                tbChann.setChecked(true);
            } else {
                tbChann.setChecked(false);
            }
        }

    }

    public class  toogleChannelOnClickListener implements View.OnClickListener {

        int channelId;
        String channelName;

        public toogleChannelOnClickListener (int _channelId, String _channelName) {
            channelId = _channelId;
            channelName = _channelName;
        }

        /**
         * Preferences are written only when the list actually changes, so a click that matches the
         * stored state saves nothing.
         */
        @Override
        public void onClick(View v) {
            Log.d(TAG, "toogleChannelOnClickListener");
            if(((ToggleButton) v).isChecked()) {
                if (! channList.contains(channelId)) {
                    channList.add(channelId);
                    // Save the modification
                    PreferenceUtils.setUserChannels(getContext(), channList);
                }
            } else {
                if (channList.contains(channelId)) {
                    // Boxing selects remove(Object), so id 5 is removed by value rather than
                    // removing the element at index 5.
                    channList.remove(new Integer(channelId));
                    // Save the modification
                    PreferenceUtils.setUserChannels(getContext(), channList);
                }
            }
        }
    }
}
