/*
 * Shows a video list under three filter buttons, with a headline banner above it that stays hidden
 * until refreshHeadline fills it from a Br. The arguments default the date to today and the filter
 * to VIDEOS_LESPLUSVUS, and contentSize sets the banner's height and image size. Filter clicks set
 * filterArg and call updateBroadcastsFragment, which re-selects the buttons and replaces the
 * nested BroadcastsFragment. The fragment is kept in videoBroadcastsFragment so that a headline
 * click can be passed to its mListener. refreshHeadline needs onCreateView to have run first,
 * because it uses the view fields and that child.
 */
package wetv.android.telez;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.Date;

import wetv.android.telez.POJO.Br;
import wetv.android.telez.classes.Tuple;
import wetv.android.telez.utils.SettingsUtils;
import wetv.android.telez.utils.Utils;

public class VideosFragment extends Fragment {

    private static final String TAG = VideosFragment.class.getSimpleName();

    String dateArg, channelsArg, filterArg;
    Tuple  contentSize;

    LinearLayout  ll_headline;
    RelativeLayout rl_visuel_headline_wrapper;
    ImageView      iv_visuel_headline;
    TextView       tv_title_headline;
    TextView       tv_subtitle_headline;

    BroadcastsFragment videoBroadcastsFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dateArg = getArguments().getString("ARG_DATE", SettingsUtils.sdf_yyyyMMdd.format(new Date()));
        channelsArg = getArguments().getString("ARG_CHANNELS", SettingsUtils.DEFAULT_CHANNELS.replace(",", "|"));
        filterArg = getArguments().getString("ARG_FILTER", BroadcastsFragment.FILTER.VIDEOS_LESPLUSVUS.name());
        contentSize = (Tuple) getArguments().getSerializable("ARG_CONTENT_SIZE");

        // The banner height is 30% of the content height, so y=1000 gives 300 pixels.
        // contentSize.y must hold an Integer, or the cast fails.
        final int hVisuelWrapperHeight = (int) (((Integer) contentSize.y) * 0.30);

        View v = inflater.inflate(R.layout.fragment_videos, container, false);

        /* Shadow */
        v.findViewById(R.id.shadowRight).setVisibility(Utils.isTablet(getContext()) ? View.VISIBLE : View.INVISIBLE);

        /* Boutons en haut */
        ((Button) v.findViewById(R.id.bLesPlusVus)).setOnClickListener(
                new ChangeVideoFilterOnClickListener(BroadcastsFragment.FILTER.VIDEOS_LESPLUSVUS.name()));
        ((Button) v.findViewById(R.id.bFilmsDuJour)).setOnClickListener(
                new ChangeVideoFilterOnClickListener(BroadcastsFragment.FILTER.VIDEOS_FILMSDUJOUR.name()));
        ((Button) v.findViewById(R.id.bAnePasManquer)).setOnClickListener(
                new ChangeVideoFilterOnClickListener(BroadcastsFragment.FILTER.VIDEOS_ANEPASMANQUER.name()));

        /* Headline */
        ll_headline = (LinearLayout) v.findViewById(R.id.ll_headline);
        rl_visuel_headline_wrapper = (RelativeLayout) v.findViewById(R.id.rl_visuel_headline_wrapper);
        iv_visuel_headline = (ImageView) v.findViewById(R.id.iv_visuel_headline);
        tv_title_headline = (TextView) v.findViewById(R.id.tv_title_headline);
        tv_subtitle_headline = (TextView) v.findViewById(R.id.tv_subtitle_headline);

        // The wrapper and the image get the same fixed height at full width, so the image fills
        // the banner exactly.
        rl_visuel_headline_wrapper.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                hVisuelWrapperHeight));
        iv_visuel_headline.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                hVisuelWrapperHeight));

        /* Par défaut, on cache la Headline */
        ll_headline.setVisibility(View.INVISIBLE);

        // The first load selects the button for the incoming filter and attaches the first child
        // list.
        updateBroadcastsFragment(v);

        return v;
    }

    public class ChangeVideoFilterOnClickListener implements View.OnClickListener {
        String __filterArg;

        public ChangeVideoFilterOnClickListener(String _filterArg) {
            __filterArg = _filterArg;
        }

        @Override
        public void onClick(View v) {
            filterArg = __filterArg;
            // Only the filter changes; the date and channels stay as they were passed in.
            updateBroadcastsFragment(getView());
        }
    }

    /**
     * Exactly one button is selected when filterArg is one of the three video filters; otherwise
     * none is.
     */
    public void refreshButtons(View v) {
        /* Selection du bouton du filtre */
        ((Button) v.findViewById(R.id.bLesPlusVus)).setSelected(filterArg.equals(BroadcastsFragment.FILTER.VIDEOS_LESPLUSVUS.name()));
        ((Button) v.findViewById(R.id.bFilmsDuJour)).setSelected(filterArg.equals(BroadcastsFragment.FILTER.VIDEOS_FILMSDUJOUR.name()));
        ((Button) v.findViewById(R.id.bAnePasManquer)).setSelected(filterArg.equals(BroadcastsFragment.FILTER.VIDEOS_ANEPASMANQUER.name()));
    }

    public void updateBroadcastsFragment(View v) {
        /* Refresh les boutons */
        refreshButtons(v);

        /* Refresh le fragment des émissions */
        Bundle args = new Bundle();
        args.putString("ARG_DATE", dateArg);
        args.putString("ARG_CHANNELS", channelsArg);
        args.putString("ARG_FILTER", filterArg);
        args.putSerializable("ARG_CONTENT_SIZE", contentSize);

        // The field is overwritten on every filter change, so the headline click always reaches
        // the child that is currently shown.
        videoBroadcastsFragment = new BroadcastsFragment();
        videoBroadcastsFragment.setArguments(args);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction tr = fm.beginTransaction();
        tr.replace(R.id.video_broadcasts_frame, videoBroadcastsFragment);
        tr.commit();
    }

    /**
     * Fills the title, subtitle and image from b, and then makes the banner clickable and visible.
     */
    public void refreshHeadline(final Br b) {
        final int w = (Integer) contentSize.x;
        // This repeats the 30% from onCreateView, so the image is resized to the wrapper's own
        // height; w is the full content width.
        final int hVisuel = (int) (((Integer) contentSize.y) * 0.30);

        tv_title_headline.setText(b.getTitle().toUpperCase());

        String tHeaderStr = b.getChannel().getName();
        // The subtitle reads channel name, a pipe, the long date, a pipe and the HH:mm start time,
        // all uppercased below.
        tHeaderStr = tHeaderStr + " | " + SettingsUtils.sdf_EEEEddMMyyyy.format(b.getDateStart());
        tHeaderStr = tHeaderStr + " | " + SettingsUtils.sdf_HHmm.format(b.getDateStart());

        tv_subtitle_headline.setText(tHeaderStr.toUpperCase());

        if (b.getPhoto() != null) {
            // The "8080CR.png" part of the URL becomes "400400.png"; a URL without that text is
            // loaded unchanged.
            String url = b.getPhoto().getUrl().replace("8080CR.png", "400400.png");

            // Picasso shows the placeholder while loading, then center-crops the image to w by
            // hVisuel pixels.
            Picasso.with(getContext())
                    .load(url)
                    .placeholder(R.drawable.img_noimage_2)
                    .centerCrop()
                    .resize(w, hVisuel)
                    .into(iv_visuel_headline);
        } else {
            // Without a photo the same placeholder drawable is set directly, so the image area
            // never keeps the previous headline's picture.
            iv_visuel_headline.setImageDrawable(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.img_noimage_2, null));
        }

        // Each call replaces the listener, so the banner always forwards the latest b.
        ll_headline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the click happens, so the click goes to the current
                // child's mListener and is dropped if that listener is null.
                if(videoBroadcastsFragment.mListener != null) videoBroadcastsFragment.mListener.onBroadcastFragmentClickListener(b);
            }
        });

        // The banner is shown only after all of its content has been set.
        ll_headline.setVisibility(View.VISIBLE);
    }

}
