/*
 * Loads one day's list of Br items for a set of channels from the remote API and shows it in a
 * grid, using the date, channel list, filter and content size passed in the fragment arguments.
 * onCreateView reads those arguments, builds the grid and calls getBroadcasts. getBroadcasts
 * builds a cached Retrofit client, picks the endpoint from the filter and enqueues the request.
 * The response callback fills the shared broadcasts list and sets a new adapter on the grid.
 * Loading state, errors, clicks and the video headline all go to the host activity through
 * OnFragmentInteractionListener, which onAttach requires.
 */
package wetv.android.telez;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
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

import wetv.android.telez.POJO.Br;
import wetv.android.telez.POJO.Broadcasts;
import wetv.android.telez.POJO.Ph;
import wetv.android.telez.POJO.Ph2;
import wetv.android.telez.classes.Tuple;
import wetv.android.telez.utils.SettingsUtils;
import wetv.android.telez.utils.Utils;

public class BroadcastsFragment extends Fragment {
    public static final String ARG_DATE = "ARG_DATE";
    public static final String ARG_CHANNELS = "ARG_CHANNELS";
    public static final String ARG_FILTER = "ARG_FILTER";
    public static final String ARG_CONTENT_SIZE = "ARG_CONTENT_SIZE";

    private static final String TAG = BroadcastsFragment.class.getSimpleName();

    /**
     * Filters are passed and compared by name() as strings. The three VIDEOS_ values all use the
     * video endpoint, and each reads its own sublist of the response and gets a one-column layout.
     */
    public enum FILTER {PRIMES, SECONDS, NOW, VIDEOS_LESPLUSVUS, VIDEOS_FILMSDUJOUR, VIDEOS_ANEPASMANQUER}

    /**
     * These four fields are set from the arguments on every onCreateView and read later by the
     * response callback.
     */
    String dateArg;
    String channelsArg;
    String filterArg;
    Tuple contentSize;

    /**
     * This list is replaced on each successful response, and the click handler indexes it by grid
     * position. It lines up with the grid because the adapter is built from this same list after
     * any headline is removed.
     */
    List<Br> broadcasts = new ArrayList<>();
    GridView gvBroadcasts;
    BroadcastsAdapter ba;
    /**
     * This is set in onAttach and cleared in onDetach, so every use checks it for null.
     */
    public OnFragmentInteractionListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // If the fragment was created without an arguments bundle, getArguments() returns null and
        // this line throws. A missing date defaults to today, formatted with sdf_yyyyMMdd.
        dateArg = getArguments().getString(ARG_DATE, SettingsUtils.sdf_yyyyMMdd.format(new Date()));
        // The default channel list swaps commas for pipes, so "1,2,3" becomes "1|2|3" before it is
        // sent as the channels query value.
        channelsArg = getArguments().getString(ARG_CHANNELS, SettingsUtils.DEFAULT_CHANNELS.replace(",", "|"));
        filterArg = getArguments().getString(ARG_FILTER, FILTER.PRIMES.name());
        // This may be null when the argument is absent, and it is handed to the adapter unchanged.
        contentSize = (Tuple) getArguments().getSerializable(ARG_CONTENT_SIZE);

        View v = inflater.inflate(R.layout.fragment_broadcasts, container, false);
        gvBroadcasts = (GridView) v.findViewById(R.id.gvBroadcasts);
        gvBroadcasts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (mListener != null) {
                    mListener.onBroadcastFragmentClickListener(broadcasts.get(position));
                }
            }
        });
        // A request is made every time the view is created, including when it is recreated.
        getBroadcasts();
        return v;
    }

    /**
     * A new client, cache handle and Retrofit instance are built on each call. When offline, no
     * request is made and only the error message is reported.
     */
    public void getBroadcasts() {
        if (Utils.isOnline(getContext())) {
            //Define the call
            String baseUrl = SettingsUtils.API_BASE_URL;

            // applying caching
            Interceptor interceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    // 60*60*24*7 = 604800, so each request carries "Cache-Control: public,
                    // max-age=604800".
                    int maxAge = 60 * 60 * 24 * 7; // read from cache for 7 days
                    Request.Builder requestBuilder = original.newBuilder()
                            .addHeader("Cache-Control", "public, max-age=" + maxAge);
                    // The API key is part of the URL path, keep it out of the log
                    Log.d(TAG, "URL : " + original.url().toString().replace(SettingsUtils.API_KEY, "***"));
                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                }
            };
            // The cache lives in the "responses" folder under the app cache directory, the same
            // folder name SettingsChannelsFragment uses, with a size limit of SIZE_OF_CACHE.
            OkHttpClient httpClient = new OkHttpClient().newBuilder()
                    .addInterceptor(interceptor)
                    .cache(new Cache(new File(getContext().getCacheDir(), "responses"), SettingsUtils.SIZE_OF_CACHE))
                    .build();

            // The custom deserializers are registered for the array types Ph[] and Br[], so Gson
            // uses them wherever the response holds those arrays.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Ph[].class, new Ph2.PhDeserializer())
                    .registerTypeAdapter(Br[].class, new Broadcasts.BrDeserializer())
                    .create();

            Retrofit retrofit = new Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

            RestApi service = retrofit.create(RestApi.class);
            Call<Broadcasts> call1;
            // NOW passes an empty cache query value. Any filter name that matches none of these
            // falls back to the primes request.
            if (filterArg.equals(FILTER.NOW.name())) {
                call1 = service.getNow(SettingsUtils.API_KEY, channelsArg, dateArg, "");
            } else if (filterArg.equals(FILTER.PRIMES.name())) {
                call1 = service.getPrimes(SettingsUtils.API_KEY, channelsArg, dateArg);
            } else if (filterArg.equals(FILTER.SECONDS.name())) {
                call1 = service.getSeconds(SettingsUtils.API_KEY, channelsArg, dateArg);
            } else if (filterArg.equals(FILTER.VIDEOS_ANEPASMANQUER.name())) {
                // The three video filters send the same request. They differ only in which list
                // onResponse reads from the body.
                call1 = service.getVideos(SettingsUtils.API_KEY, channelsArg, dateArg, SettingsUtils.PORTAL);
            } else if (filterArg.equals(FILTER.VIDEOS_LESPLUSVUS.name())) {
                call1 = service.getVideos(SettingsUtils.API_KEY, channelsArg, dateArg, SettingsUtils.PORTAL);
            } else if (filterArg.equals(FILTER.VIDEOS_FILMSDUJOUR.name())) {
                call1 = service.getVideos(SettingsUtils.API_KEY, channelsArg, dateArg, SettingsUtils.PORTAL);
            } else {
                call1 = service.getPrimes(SettingsUtils.API_KEY, channelsArg, dateArg);
            }

            // The loading message is shown before enqueue, and it is cleared only on the success
            // path.
            if (mListener != null) {
                mListener.onUpdateProgress(true, "Chargement en cours...", filterArg);
            }

            call1.enqueue(new Callback<Broadcasts>() {
                @Override
                public void onResponse(Call<Broadcasts> call, retrofit2.Response<Broadcasts> response) {
                    // A fragment replaced while it loaded (another day, moment or tab) has no
                    // context left to build its grid with.
                    if (!isAdded()) return;
                    try {
                        // Video filters read their own sublist, all others read getBr(). If the
                        // body is null or reading throws, the catch says so and leaves the grid.
                        broadcasts = (filterArg.equals(FILTER.VIDEOS_FILMSDUJOUR.name())) ? response.body().getBrOnlyFilm()
                                : ((filterArg.equals(FILTER.VIDEOS_ANEPASMANQUER.name())) ? response.body().getBrOnlyStar()
                                : ((filterArg.equals(FILTER.VIDEOS_LESPLUSVUS.name())) ? response.body().getBrVideoHit()
                                : response.body().getBr()));
                        // Highest rated broadcasts first
                        if (filterArg.equals(FILTER.VIDEOS_ANEPASMANQUER.name()) || filterArg.equals(FILTER.VIDEOS_LESPLUSVUS.name())) {
                            // The comparator orders by stars ascending, and reverseOrder flips it,
                            // so stars 3, 5, 1 become 5, 3, 1. Collections.sort is stable, so
                            // items with equal stars keep their response order. FILMSDUJOUR is not
                            // sorted.
                            Collections.sort(broadcasts, Collections.reverseOrder(new Comparator<Br>() {
                                public int compare(Br b1, Br b2) {
                                    return (b1.getStars() < b2.getStars()) ? -1 : ((b1.getStars() > b2.getStars()) ? 1 : 0);
                                }
                            }));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d(TAG, "JSON: " + e.getCause());
                        if (mListener != null) {
                            mListener.onUpdateProgress(true, "Les programmes n'ont pas pu être chargés.\nVeuillez réessayer plus tard.", filterArg);
                        }
                        // Returning here leaves the error message showing and the grid's previous
                        // adapter in place.
                        return;
                    }

                    int broadcastItemId;
                    Boolean isVideoFragment = false;
                    if (filterArg.equals(FILTER.VIDEOS_FILMSDUJOUR.name())
                            || filterArg.equals(FILTER.VIDEOS_ANEPASMANQUER.name())
                            || filterArg.equals(FILTER.VIDEOS_LESPLUSVUS.name())) {
                        isVideoFragment = true;
                    }
                    if (isVideoFragment) {
                        // The first video becomes the headline and is taken out of the grid
                        if (broadcasts.size() > 0 && mListener != null) {
                            mListener.onBroadcastFragmentSetHeadline(broadcasts.get(0));
                            broadcasts.remove(0);
                        }
                        // The column count is passed both to the adapter and to the grid, and the
                        // two must match.
                        ba = new BroadcastsAdapter(getContext(), R.layout.broadcast_item_one_column, broadcasts, 1, contentSize);
                        gvBroadcasts.setNumColumns(1);
                    } else {
                        // On tablets the two-column grid uses the larger item layout.
                        if (Utils.isTablet(getContext())) {
                            broadcastItemId = R.layout.broadcast_item_large;
                        } else {
                            broadcastItemId = R.layout.broadcast_item;
                        }
                        ba = new BroadcastsAdapter(getContext(), broadcastItemId, broadcasts, 2, contentSize);
                        gvBroadcasts.setNumColumns(2);
                    }
                    gvBroadcasts.setAdapter(ba);

                    // Clearing the progress signals to the host that the grid now holds fresh data
                    // for this filter.
                    if (mListener != null) {
                        mListener.onUpdateProgress(false, "", filterArg);
                    }
                }

                // The cause is logged and the loading screen says the connection failed; the grid
                // keeps its current adapter.
                @Override
                public void onFailure(Call<Broadcasts> call, Throwable t) {
                    Log.d(TAG, "JSON: " + t.getCause());
                    if (mListener != null) {
                        mListener.onUpdateProgress(true, "La connection n'est plus active.\nVeuillez vous assurer que votre connexion internet fonctionne correctement.", filterArg);
                    }
                }
            });
        } else {
            // The offline case reuses the same message that onFailure shows.
            if (mListener != null) {
                mListener.onUpdateProgress(true, "La connection n'est plus active.\nVeuillez vous assurer que votre connexion internet fonctionne correctement.", filterArg);
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, or attaching throws at once.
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
        // Responses that arrive after detach are dropped in onResponse.
        mListener = null;
    }

    /**
     * Each call passes filterArg as sender, so a host showing several of these fragments can tell
     * whose progress or error a call refers to.
     */
    public interface OnFragmentInteractionListener {
        void onBroadcastFragmentClickListener(Br broadcast);

        void onBroadcastFragmentSetHeadline(Br broadcast);

        void onUpdateProgress(boolean isLoading, String string, String sender);
    }
}
