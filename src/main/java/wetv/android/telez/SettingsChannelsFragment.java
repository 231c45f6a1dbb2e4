/*
 * Lets the user pick their channels group by group: one toggle per channel group in a horizontal
 * row, and the selected group's channels in a grid backed by SettingsChannelsAdapter. onCreateView
 * wires the grid to the shared channels list and calls getGroups, which fetches the groups and
 * hands them to DisplayGroups. DisplayGroups builds the group buttons and fills the list with the
 * first group. A group click later swaps the contents of that same list, and the adapter is
 * refreshed by hand after each change.
 */
package wetv.android.telez;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import wetv.android.telez.POJO.Ch;
import wetv.android.telez.POJO.Channels;
import wetv.android.telez.POJO.G;
import wetv.android.telez.utils.SettingsUtils;
import wetv.android.telez.utils.Utils;

public class SettingsChannelsFragment extends Fragment {
    private static final String TAG = SettingsChannelsFragment.class.getSimpleName();

    GridView gvSettingsChannelsList;
    LinearLayout llGroupChannels;
    SettingsChannelsAdapter sca;

    /**
     * The adapter holds this exact list, so it must be changed in place and never reassigned.
     */
    List<G> groups = new ArrayList<>();
    List<Ch> channels = new ArrayList<>();

    private OnFragmentInteractionListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_settings_channels, container, false);
        gvSettingsChannelsList = (GridView) v.findViewById(R.id.gvSettingsChannelsList);
        llGroupChannels = (LinearLayout) v.findViewById(R.id.llGroupChannels);
        // The grid uses 10 columns on tablets and 5 otherwise, and the same count goes to the
        // adapter.
        gvSettingsChannelsList.setNumColumns((Utils.isTablet(getContext())) ? 10 : 5);
        // Bind to our new adapter.
        sca = new SettingsChannelsAdapter(
                getContext(),
                R.layout.channel_item,
                channels,
                (Utils.isTablet(getContext())) ? 10 : 5
        );
          // The adapter wraps the channels list itself. Automatic notify is off, so the first
          // group's display and the group click handler call notifyDataSetChanged after changing
          // that list.
          sca.setNotifyOnChange(false);
        gvSettingsChannelsList.setAdapter(sca);
        // The root view is passed along so that DisplayGroups, running later in the callback, can
        // find the group container.
        getGroups(v);
        return v;
    }

    public void getGroups(final View v) {
        // The request follows the same pattern as BroadcastsFragment.getBroadcasts: when offline,
        // only the error message is reported.
        if (Utils.isOnline(getContext())) {
            //Define the call
            String baseUrl = SettingsUtils.API_BASE_URL;

            // applying caching
            Interceptor interceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    // 60*60*24*7 = 604800 seconds, which is sent as the request's max-age.
                    int maxAge = 60 * 60 * 24 * 7; // read from cache for 7 days
                    Request.Builder requestBuilder = original.newBuilder()
                            .addHeader("Cache-Control", "public, max-age=" + maxAge);
                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                }
            };

            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .cache(new Cache(new File(getContext().getCacheDir(), "responses"), SettingsUtils.SIZE_OF_CACHE))
                    .build();

            Retrofit retrofit = new Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            RestApi service = retrofit.create(RestApi.class);

            Call<Channels> call = service.getChannels(SettingsUtils.API_KEY, SettingsUtils.PORTAL);

            if (mListener != null) {
                mListener.onUpdateProgress(true, "Chargement en cours...", "");
            }

            call.enqueue(new Callback<Channels>() {
                @Override
                public void onResponse(Call<Channels> call, retrofit2.Response<Channels> response) {
                    try {
                        // An exception here, including a null body, is said on the loading
                        // screen instead of the progress reset below.
                        groups = response.body().getG();
                        // Display les groups de chaines puis au clic, sauve les chaines du groupe dans gvSettingsChannelsList
                        DisplayGroups(v);

                        if (mListener != null) {
                            // The progress is cleared only after every group button has been
                            // added.
                            mListener.onUpdateProgress(false, "", "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (mListener != null) {
                            mListener.onUpdateProgress(true, "Les chaînes n'ont pas pu être chargées.\nVeuillez réessayer plus tard.", "");
                        }
                    }
                }

                @Override
                public void onFailure(Call<Channels> call, Throwable t) {
                    if (mListener != null) {
                        mListener.onUpdateProgress(true, "La connection n'est plus active.\nVeuillez vous assurer que votre connexion internet fonctionne correctement.", "");
                    }
                }
            });
        } else {
            if (mListener != null) {
                mListener.onUpdateProgress(true, "La connection n'est plus active.\nVeuillez vous assurer que votre connexion internet fonctionne correctement.", "");
            }
        }
    }

    /**
     * The local llGroupChannels is looked up from the same root view as the field, so both refer
     * to the same container.
     */
    protected void DisplayGroups(View v) {
        final LinearLayout llGroupChannels = (LinearLayout) v.findViewById(R.id.llGroupChannels);
        //Display groups menu

        for(G group : groups) {
            ToggleButton tbGroup = new ToggleButton(getContext());
            // The on, off and current labels are all set to the upper-cased name, so toggling
            // never changes the label.
            tbGroup.setTextOn(group.getN().toUpperCase());
            tbGroup.setTextOff(group.getN().toUpperCase());
            tbGroup.setText(group.getN().toUpperCase());

            tbGroup.setBackgroundDrawable(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.group_button, null));

            Paint textPaint = tbGroup.getPaint();

            // The button is as wide as its measured label plus 50 pixels, so a 120 px label gives
            // a 170 px button.
            float width = textPaint.measureText(group.getN().toUpperCase());

            tbGroup.setLayoutParams(new ViewGroup.LayoutParams((int) width + 50, ViewGroup.LayoutParams.WRAP_CONTENT));

            // The checked spec must come first, because the empty spec matches every state and the
            // first match wins: checked is white, anything else is black.
            int[][] states = new int[][] {
                    new int[] { android.R.attr.state_checked}, // checked
                    new int[] {}  // default
            };
            int[] colors = new int[] {
                    Color.WHITE,
                    Color.BLACK
            };

            ColorStateList myColorStateList = new ColorStateList(states,colors);

            tbGroup.setTextColor(myColorStateList);

            // The handler keeps the group's own list from getC() and copies its items into
            // channels on each click.
            tbGroup.setOnClickListener(new GroupChannelsOnClickListener(group.getC()));

            // Only the first group that adds items fills the list and starts checked. If a group
            // has no channels, the list stays empty, so the next group also fills it and is also
            // checked.
            if (channels.size() == 0) {
                for (Ch channel : group.getC()) {
                    channels.add(channel);
                }
                sca.notifyDataSetChanged();
                tbGroup.setChecked(true);
            }

            // Buttons are added in group order, and the click handler later walks them in that
            // order.
            llGroupChannels.addView(tbGroup);
        }
    }

    public class  GroupChannelsOnClickListener implements View.OnClickListener {
        List<Ch> channelsToAdd;

        public GroupChannelsOnClickListener (List<Ch> _channels) {
            channelsToAdd = _channels;
        }

        @Override
        public void onClick(View v) {
            // Vide la liste des chaines affichées
            channels.clear();
            sca.notifyDataSetChanged();
            gvSettingsChannelsList.invalidate();

            // Ajoute à la liste des chaines à afficher les chaines du groupe
            for (Ch channel : channelsToAdd ) {
                channels.add(channel);
            }
            sca.notifyDataSetChanged();
            gvSettingsChannelsList.invalidate();

            // This loop assumes every child of the container is a ToggleButton, as DisplayGroups
            // adds. Unchecking all of them and then checking the clicked one makes the row act as
            // single-choice, and it also re-checks a selected button that the click had just
            // toggled off.
            for(int i =0;i<llGroupChannels.getChildCount();i++)
            {
                ToggleButton tb = (ToggleButton) llGroupChannels.getChildAt(i);
                tb.setChecked(false);
            }
            ((ToggleButton) v).setChecked(true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // As in BroadcastsFragment, a host that does not implement the listener causes a throw at
        // attach time.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /*
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * This fragment always passes an empty sender.
         */
        void onUpdateProgress(boolean isLoading, String string, String sender);
    }
}
