/*
 * Fills list cells with one broadcast each and sizes every cell from the container width and the
 * column count passed to the constructor. getView inflates a cell only when none is recycled, then
 * hands it to populateItem, which puts placeholders in the image views before starting new loads.
 * The one-column layout resource changes the cell height, the hour label, the channel logo, star
 * visibility and the requested photo width.
 */
package wetv.android.telez;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.Date;
import java.util.List;

import wetv.android.telez.POJO.Br;
import wetv.android.telez.classes.Tuple;
import wetv.android.telez.utils.SettingsUtils;
import wetv.android.telez.utils.Utils;

public class BroadcastsAdapter extends ArrayAdapter<Br> {

    private static final String TAG = BroadcastsAdapter.class.getSimpleName();
    int resource;
    Context ctx;
    int columnsCount;
    Tuple containerSize;

    public BroadcastsAdapter(Context _context, int _resource, List<Br> _items, int _columnsCount, Tuple _containerSize) {
        super(_context, _resource, _items);
        resource = _resource;
        ctx = _context;
        // A count of zero or less falls back to 2, which also keeps the width division in
        // populateItem from dividing by zero.
        columnsCount = (_columnsCount <= 0) ? 2 : _columnsCount;
        containerSize = _containerSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Recycled cells are reused as they are, so populateItem must overwrite everything a
        // previous broadcast may have set.
        if (convertView == null){
            convertView = inflater.inflate(resource, parent, false);
        }

        /// populate brview
        populateItem(convertView, getItem(position));
        return convertView;
    }

    public void populateItem(View brView, Br broadcast) {

        /// is the fragment holding the page video/program
        Boolean isVideoFragment = (resource == R.layout.broadcast_item_one_column);

        /// calculate item's size
        int w = (Integer) containerSize.x / columnsCount;
        int h = (int) (w * 0.70);

        // In the one-column layout, h = 1080 × 0.30 × 0.70 = 226 (truncated from 226.8). On
        // tablets, h = 540 × 0.50 = 270.
        if(isVideoFragment) {
            /// better size in the page video/program
            h =  (int)((Integer) containerSize.x * 0.30 * 0.70 );
        }
        else if(Utils.isTablet(getContext())) {
            /// smaller height on tablets
            h = (int)(w * 0.50 );
        }

        /// set element sizes
        RelativeLayout rlWrapperBrItem = (RelativeLayout) brView.findViewById(R.id.rlWrapperBrItem);
        rlWrapperBrItem.setLayoutParams(new RelativeLayout.LayoutParams(w, h));

        LinearLayout layout = (LinearLayout) brView.findViewById(R.id.llWrapperLogo);
        ProgressBar progressBar = (ProgressBar) brView.findViewById(R.id.progressBar);
        ImageView iVisuel = (ImageView) brView.findViewById(R.id.iVisuel);
        ImageView iBtnPlay = (ImageView) brView.findViewById(R.id.iBtnPlay);
        ImageView channLogo = (ImageView) brView.findViewById(R.id.iChannLogo);
        ImageView ivStar = (ImageView) brView.findViewById(R.id.ivStar);
        TextView tvTitle = (TextView) brView.findViewById(R.id.tTitle);
        TextView tvHour = (TextView) brView.findViewById(R.id.tHour);
        TextView tvGenre = (TextView) brView.findViewById(R.id.tGenre);

        /// progress bar
        progressBar.setVisibility(View.INVISIBLE);
        // The bar shows only while now lies between start and start plus duration, inclusive. Its
        // value is the share of the duration still remaining: a 60-minute broadcast 15 minutes in
        // shows 45 × 100 / 60 = 75.
        if(broadcast.getDateStart().compareTo(new Date())< 1){
            Date endDate = Utils.AddMinutes(broadcast.getDateStart(), broadcast.getDuration());
            if(endDate.compareTo(new Date()) > -1){
                long diffMinutes = ( (endDate.getTime() - new Date().getTime() ) / (60 * 1000) );
                long duree = broadcast.getDuration();
                int percentage = (int) (100 * diffMinutes / duree);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(percentage);
            }
        }

        /// stars
        if(ivStar != null) {
            if (broadcast.getStars() > 0) {
                // In the one-column layout the drawable is set but visibility is left as it was,
                // so the layout decides whether stars appear.
                if(!isVideoFragment) {
                    ivStar.setVisibility(View.VISIBLE);
                }
                switch (broadcast.getStars()){
                    case 1:
                        ivStar.setImageDrawable(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.img_z, null));
                        break;
                    case 2:
                        ivStar.setImageDrawable(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.img_zz, null));
                        break;
                    case 3:
                        ivStar.setImageDrawable(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.img_zzz, null));
                        break;
                    case 4:
                        ivStar.setImageDrawable(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.img_zzzz, null));
                        break;
                    default:
                        ivStar.setImageDrawable(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.img_spacer, null));
                        break;
                }
            } else {
                ivStar.setVisibility(View.GONE);
            }
        }

        /// set image resources to default
        channLogo.setImageDrawable(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.img_spacer, null));
        iVisuel.setImageDrawable(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.img_spacer, null));

        /// set video play image visibility
        iBtnPlay.setVisibility(!broadcast.getVideoParistreamId().isEmpty() ? View.VISIBLE : View.GONE);

        /// broadcast hour & title
        String hour = SettingsUtils.sdf_HHmm.format(broadcast.getDateStart());
        // Only the one-column layout, which omits the channel logo, prefixes the hour with the
        // channel name.
        if(isVideoFragment){ hour = broadcast.getChannel().getName() + " | " + hour; }
        tvHour.setText( hour );
        tvTitle.setText(broadcast.getTitle().toUpperCase());
        if(tvGenre != null){ tvGenre.setText(broadcast.getCategorie().getTypeValue().toUpperCase()); }

        /// set channel logo's
        if(!isVideoFragment) {
            String logoUrl = SettingsUtils.LOGO_URL.replace("[CHID]", Integer.toString(broadcast.getChannel().getId()));
            // The logo is loaded at a fifth of the cell width, for example 108 px for w = 540; a
            // height of 0 keeps its aspect ratio.
            Picasso.with(ctx).load(logoUrl).placeholder(R.drawable.img_spacer).resize(w / 5 , 0).into(channLogo);
        }

        /// set main image's
        if(broadcast.getPhoto() != null) {
            String url = broadcast.getPhoto().getUrl().replace("8080CR.png", "400400.png");

            if(isVideoFragment) {
                // The one-column layout requests a narrower photo, for example (1080 / 2) × 0.30 =
                // 162 px, instead of the full cell width.
                w = (int) (((Integer) containerSize.x / columnsCount) * 0.30);
            }
            Picasso.with(ctx).load(url)
                    .resize(w, h)
                    .placeholder(R.drawable.img_noimage_2)
                    .centerCrop()
                    .into(iVisuel);
        } else {
            // With no photo, a load still pending for a recycled view is cancelled and the
            // no-image drawable is set directly.
            Picasso.with(ctx).cancelRequest(iVisuel);
            iVisuel.setImageDrawable(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.img_noimage_2, null));
        }
    }
}
