/*
 * Builds the detail page for one broadcast, which arrives as a JSON argument and is parsed with
 * Gson. It sizes a media area from a container-size argument, then fills the header, rating and
 * star images, channel logo and description texts. Depending on the data and the device, the media
 * area shows a playing video, a column of photos, or both. The share and calendar buttons pass the
 * broadcast's title, time and channel to other apps through intents. The videoView and
 * mediaController fields are set only in onCreateView, so onStartAnimate and onEndAnimate do
 * nothing before it has run. A one-time layout listener then decides whether the page's scroll
 * view may scroll.
 */
package wetv.android.telez;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.Calendar;

import wetv.android.telez.POJO.Br;
import wetv.android.telez.POJO.Ph;
import wetv.android.telez.classes.Tuple;
import wetv.android.telez.utils.LockableScrollView;
import wetv.android.telez.utils.SettingsUtils;
import wetv.android.telez.utils.Utils;
import wetv.android.telez.utils.VideoUtils;

public class BroadcastFragment extends Fragment {
    private static final String TAG = BroadcastFragment.class.getSimpleName();
    public static final String ARG_BROADCAST = "ARG_BROADCAST";
    /**
     * Parsed from ARG_BROADCAST in onCreateView; every click listener and text below reads this
     * field rather than a local copy.
     */
    Br broadcast;
    /**
     * Its x and y are cast to Integer in onCreateView, so the argument must carry boxed integers
     * in pixels or the casts throw.
     */
    Tuple contentSize;
    MediaController mediaController;
    VideoView videoView;

    /**
     * Pauses the video and hides its controls but keeps the player, so playback can resume from
     * the same position.
     */
    public void onStartAnimate(){
        if(videoView != null && mediaController != null) {
            videoView.pause();
            mediaController.hide();
        }
    }
    /**
     * Stops playback only when show is false; with show true, a video paused by onStartAnimate
     * stays paused rather than stopped.
     */
    public void onEndAnimate(Boolean show){
        if(videoView != null && mediaController != null && !show) {
            videoView.stopPlayback();
            mediaController.hide();
        }
    }

    /**
     * Opens the system chooser for a plain-text share of the title, limited to the application
     * when it is installed. Both the extra title and the chooser caption are "Partager : "
     * followed by the title.
     */
    public void  SharingToSocialMedia(String application, String title){
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launchable activity; in that case the chooser lists every app that accepts plain text.
        PackageManager pckManager = getContext().getPackageManager();
        Intent applicationIntent = pckManager.getLaunchIntentForPackage(application);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        if (applicationIntent != null) shareIntent.setPackage(application);
        shareIntent.putExtra(Intent.EXTRA_TEXT, title);
        shareIntent.putExtra(Intent.EXTRA_TITLE, "Partager : " + title);
        startActivity(Intent.createChooser(shareIntent, "Partager : " + title));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        /// get items
        Gson gson = new Gson();
        // getArguments() and both entries are used without null checks; a missing argument or
        // malformed JSON fails here, before any view is inflated.
        broadcast = gson.fromJson(getArguments().getString(ARG_BROADCAST), Br.class);
        contentSize = (Tuple)getArguments().getSerializable("ARG_CONTENT_SIZE");

        /// calculate media wrapper size
        int media_wrapper_width = (Integer) contentSize.x - Utils.dpToPx(10, getContext());
        // Example: with y = 1800 and dpToPx(20) = 60, the media area gets (1800 - 60) / 3 = 580
        // px, a third of the remaining height.
        int media_wrapper_height = ((Integer) contentSize.y - Utils.dpToPx(20, getContext())) / 3;

        /// the rootview
        final View v = inflater.inflate(R.layout.fragment_broadcast, container, false);

        /// get social buttons
        ImageView facebook = (ImageView) v.findViewById(R.id.img_facebook);
        ImageView twitter = (ImageView) v.findViewById(R.id.img_twitter);
        ImageView alarm = (ImageView) v.findViewById(R.id.img_alarm);

        // The share text reads as the title, then ", le " with the formatted day, " à " with
        // HH:mm, and " sur " with the channel name. The formats are evaluated at click time, from
        // the broadcast field.
        facebook.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String title = broadcast.getTitle();
                title += ", le " + SettingsUtils.sdf_EEEEddMMM.format(broadcast.getDateStart());
                title += " à " + SettingsUtils.sdf_HHmm.format(broadcast.getDateStart());
                title += " sur " + broadcast.getChannel().getName();
                SharingToSocialMedia("com.facebook.katana", title);
            }
        });
        // Builds exactly the same text as the other share button; only the package name passed to
        // SharingToSocialMedia differs.
        twitter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String title = broadcast.getTitle();
                title += ", le " + SettingsUtils.sdf_EEEEddMMM.format(broadcast.getDateStart());
                title += " à " + SettingsUtils.sdf_HHmm.format(broadcast.getDateStart());
                title += " sur " + broadcast.getChannel().getName();
                SharingToSocialMedia("com.twitter.android",title);
            }
        });
        alarm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(broadcast.getDateStart());

                // Duration is in minutes and becomes milliseconds for endTime; for example, 90
                // minutes gives 5,400,000 ms after the start.
                int d = broadcast.getDuration() * 60 * 1000;

                // Asks the system for an activity that edits a calendar event, prefilled with the
                // broadcast's start, end, title with channel, and synopsis.
                Intent intent = new Intent(Intent.ACTION_EDIT);
                intent.setType("vnd.android.cursor.item/event");
                intent.putExtra("beginTime", cal.getTimeInMillis());
                intent.putExtra("endTime", cal.getTimeInMillis() + d);
                intent.putExtra("title", broadcast.getTitle()  + " sur " + broadcast.getChannel().getName());
                intent.putExtra("description", broadcast.getSynopsys());
                startActivity(intent);
            }
        });

        /// get fragment items
        TextView tHeader = (TextView) v.findViewById(R.id.broadcast_tHeader);
        TextView tTitle = (TextView) v.findViewById(R.id.broadcast_tTitle);
        TextView tType = (TextView) v.findViewById(R.id.broadcast_tType);
        TextView tSubTitle = (TextView) v.findViewById(R.id.broadcast_tSubTitle);
        TextView tGenre = (TextView) v.findViewById(R.id.broadcast_tGenre);
        TextView tCasting = (TextView) v.findViewById(R.id.broadcast_tCasting);
        TextView tSynopsis = (TextView) v.findViewById(R.id.broadcast_tSynopsis);
        TextView tSummary = (TextView) v.findViewById(R.id.broadcast_tSummary);
        TextView tOpinion = (TextView) v.findViewById(R.id.broadcast_tOpinion);
        TextView tv_type = (TextView) v.findViewById(R.id.tv_type);

        /// set fragment items values

        /// header
        final String tHeaderStr = broadcast.getChannel().getName();
        // Produces, for example, "CHANNEL | <FORMATTED DATE> | 20:45", uppercased as a whole after
        // the three parts are joined.
        tHeader.setText(
                (new StringBuilder())
                        .append(tHeaderStr).append(" | ")
                        .append(SettingsUtils.sdf_EEEEddMMyyyy.format(broadcast.getDateStart())).append(" | ")
                        .append(SettingsUtils.sdf_HHmm.format(broadcast.getDateStart()))
                        .toString().toUpperCase()
        );

        tTitle.setText(SettingsUtils.sdf_HHmm.format(broadcast.getDateStart()) + " : " + broadcast.getTitle().toUpperCase());
        // The same category type value appears twice: as given in tType and uppercased in tv_type.
        tType.setText(broadcast.getCategorie().getTypeValue());
        tv_type.setText(broadcast.getCategorie().getTypeValue().toUpperCase());


        /// CSA
        ImageView ivCsa = (ImageView) v.findViewById(R.id.ivCsa);
        final Resources resources = getContext().getResources();
        // Only CSA codes 3 to 6 choose an image (10, 12, 16 and 18 respectively); any other code
        // leaves whatever drawable the layout defines.
        switch(broadcast.getCsa()){
            case 3:
                ivCsa.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.img_csa_10, null));
                break;
            case 4:
                ivCsa.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.img_csa_12, null));
                break;
            case 5:
                ivCsa.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.img_csa_16, null));
                break;
            case 6:
                ivCsa.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.img_csa_18, null));
                break;
            default:
                break;
        }

        /// stars
        ImageView ivStar = (ImageView) v.findViewById(R.id.ivStar);
        // The layout may lack ivStar, hence the null check. A count of 0 or less hides it, 1 to 4
        // picks the matching image, and anything higher shows a spacer.
        if(ivStar != null) {
            if (broadcast.getStars() > 0) {
                ivStar.setVisibility(View.VISIBLE);
                switch (broadcast.getStars()){
                    case 1:
                        ivStar.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.img_z, null));
                        break;
                    case 2:
                        ivStar.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.img_zz, null));
                        break;
                    case 3:
                        ivStar.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.img_zzz, null));
                        break;
                    case 4:
                        ivStar.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.img_zzzz, null));
                        break;
                    default:
                        ivStar.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.img_spacer, null));
                        break;
                }
            } else {
                ivStar.setVisibility(View.GONE);
            }
        }

        /// main video logo
        LinearLayout ll_logo = (LinearLayout) v.findViewById(R.id.ll_logo);
        ImageView iv_logo = (ImageView) v.findViewById(R.id.iv_logo);
        // The channel id replaces the [CHID] placeholder in the template; the spacer shows until
        // Picasso finishes loading.
        String logoUrl = SettingsUtils.LOGO_URL.replace("[CHID]", Integer.toString(broadcast.getChannel().getId()));
        Picasso.with(getContext()).load(logoUrl).placeholder(R.drawable.img_spacer).into(iv_logo);

        /// mediawrapper
        View media_wrapper = v.findViewById(R.id.media_wrapper);
        if(media_wrapper != null) {
            // Only the height is fixed, to the third of the content height computed above; the
            // width follows the parent.
            media_wrapper.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, media_wrapper_height));
        }

        // mediacontroller
        videoView = (VideoView) v.findViewById(R.id.videoView);
        mediaController = new MediaController(getContext());
        // Anchoring to the video view makes the playback controls appear over it.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);

        /// mini photos
        LinearLayout ll_photos = (LinearLayout) v.findViewById(R.id.ll_photos);
        /// video wrapper
        RelativeLayout rl_video_wrapper = (RelativeLayout) v.findViewById(R.id.rl_video_wrapper);
        /// images scrollview
        ScrollView sv_images = (ScrollView) v.findViewById(R.id.sv_images);
        // A non-empty stream id is the only signal for video; the id must be non-null, or isEmpty
        // throws.
        boolean haveVideo = !broadcast.getVideoParistreamId().isEmpty();
        // On a tablet with video, photos take 40% of the wrapper width beside the player; with the
        // numbers above that is 420 px.
        int sv_images_width = (int)( media_wrapper_width * 0.40);

        // With no photos, the image column is made invisible and the video wrapper takes the whole
        // row.
        if(broadcast.getPhotos().size() == 0){
            sv_images.setVisibility(View.INVISIBLE);
            rl_video_wrapper.setLayoutParams(
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
            );
        }
        // Without video, the photo column replaces the player and each photo may use the full
        // wrapper width (1050 px in the example).
        if(!haveVideo){
            sv_images_width = media_wrapper_width;
            rl_video_wrapper.setVisibility(View.GONE);
            sv_images.setLayoutParams(
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
            );
        } else {
            // On phones with video, photos are hidden and the player fills the row; on tablets
            // both keep their layout-defined widths.
            if(!Utils.isTablet(getContext())){
                sv_images.setVisibility(View.INVISIBLE);
                rl_video_wrapper.setLayoutParams(
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
                );
            }

        }
        if(haveVideo) {
            videoView.setVideoURI(Uri.parse(VideoUtils.GetPSVideoURl(broadcast.getVideoParistreamId())));
            videoView.setVisibility(View.VISIBLE);
            videoView.start();
            // VideoView draws on its own surface; placing that surface on top keeps it from being
            // covered by the window's other content.
            videoView.setZOrderOnTop(true);
            // The channel logo is shown only when no video plays, and ll_logo stays invisible
            // while the player occupies the area.
            ll_logo.setVisibility(View.INVISIBLE);
        } else {
            videoView.setVisibility(View.GONE);
            ll_photos.setVisibility(View.VISIBLE);
            ll_logo.setVisibility(View.VISIBLE);
        }

        // Clears previous children, so a repeated onCreateView does not stack a second set of
        // photos.
        ll_photos.removeAllViews();
        for (Ph p : broadcast.getPhotos()) {
            ImageView iVisuel = new ImageView(getContext());
            ll_photos.addView(iVisuel);
            // The URL's file-name suffix is swapped for another variant before loading; URLs
            // without that suffix load unchanged.
            String url = p.getUrl().replace("8080CR.png", "400400.png");

              if(!haveVideo){
                  LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                  layoutParams.gravity = Gravity.CENTER;
                  iVisuel.setLayoutParams(layoutParams);
                  // A width of 0 in Picasso's resize keeps the aspect ratio, so each photo is
                  // scaled to the media height and centred.
                  Picasso.with(getContext()).load(url)
                          .placeholder(R.drawable.img_noimage_2)
                          .resize(0, media_wrapper_height)
                          .into(iVisuel);
              } else {
                    iVisuel.setLayoutParams(
                      new LinearLayout.LayoutParams(sv_images_width,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    iVisuel.setScaleType(ImageView.ScaleType.FIT_CENTER);

                    // With video, each photo is cropped to fill exactly sv_images_width by
                    // media_wrapper_height, for example 420 by 580 px.
                    Picasso.with(getContext()).load(url)
                            .placeholder(R.drawable.img_noimage_2)
                            .centerCrop()
                            .resize( sv_images_width, media_wrapper_height)
                            .into(iVisuel);
                }
        }

        /// sub title
        String tSubTitleStr = broadcast.getSubTitle();
        tSubTitle.setText(tSubTitleStr.toUpperCase());
        // The subtitle row disappears entirely when the subtitle is empty, rather than leaving a
        // blank line.
        tSubTitle.setVisibility(!tSubTitleStr.isEmpty() ? View.VISIBLE : View.GONE);
        /// genre
        String tGenreStr = broadcast.getCategorie().getSubTypeValue();
        // Example: subtype "Drame", year 2010 and duration 95 give "Drame. 2010. 95 min."; an
        // empty subtype leaves a leading space. A year or duration of 0 is left out.
        if(!tGenreStr.isEmpty()) {
            tGenreStr += ".";
        }
        String year = String.valueOf(broadcast.getYear());
        String duree = String.valueOf(broadcast.getDuration());
        if(!year.equals("0")) {
            tGenreStr +=  " " + year + ".";
        }
        if(!duree.equals("0")) {
            tGenreStr += " " + duree + " min.";
        }

        tGenre.setText(tGenreStr);
        tGenre.setVisibility(!tGenreStr.isEmpty() ? View.VISIBLE : View.GONE);

        // The first fromHtml turns the string into plain text, resolving escaped markup; the
        // second renders the tags that this reveals.
        tCasting.setText(Html.fromHtml(Html.fromHtml(broadcast.getCastingHtml()).toString()));
        // Visibility follows the plain casting value, not the HTML one displayed above.
        tCasting.setVisibility(!broadcast.getCasting().isEmpty() ? View.VISIBLE : View.GONE);

        tSynopsis.setText(broadcast.getSynopsys());
        tSynopsis.setVisibility(!broadcast.getSynopsys().isEmpty() ? View.VISIBLE : View.GONE);

        tSummary.setText(broadcast.getSummary());
        tSummary.setVisibility(!broadcast.getSummary().isEmpty() ? View.VISIBLE : View.GONE);

        // The red bold label is prefixed only when there is an opinion, so an empty opinion yields
        // an empty, hidden view.
        String opinion = broadcast.getOpinion().isEmpty() ? "" : "<font color='red' style='color:red;'><b>L'AVIS TELE Z :</b></font>";
        opinion += broadcast.getOpinion();
        tOpinion.setText(Html.fromHtml(opinion));
        tOpinion.setVisibility(!broadcast.getOpinion().isEmpty() ? View.VISIBLE : View.GONE);

        final LockableScrollView bscrollview = (LockableScrollView)v.findViewById(R.id.broadcast_scrollview);
        // Scrolling starts locked until the first layout pass has measured the content.
        bscrollview.isScrollable = false;
        ViewTreeObserver vto = bscrollview.getViewTreeObserver();
        // enable scrolling only once the content is known to be taller than the view
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                ViewTreeObserver obs = bscrollview.getViewTreeObserver();
                // Removing the listener runs the check once; later changes in content height do
                // not re-evaluate whether the page can scroll.
                obs.removeGlobalOnLayoutListener(this);
                int height = bscrollview.getMeasuredHeight();
                int contentHeight = bscrollview.getChildAt(0).getHeight();
                // Scrolling is enabled when the view's height is less than the first child's
                // height plus vertical padding; for example, 800 < 900 + 20 + 20 enables it.
                if( height < contentHeight + bscrollview.getPaddingTop() + bscrollview.getPaddingBottom() ) {
                    bscrollview.isScrollable = true;
                }
                else {
                    bscrollview.isScrollable = false;
                }
            }
        });

        return v;
    }

}
