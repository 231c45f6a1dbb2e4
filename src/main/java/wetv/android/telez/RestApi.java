/*
 * Declares the Retrofit GET calls made against API_BASE_URL. Each keyed call puts the API key in
 * the first path segment and fixes v=2 and format=JSON in the query. Fixed flags such as now, op,
 * os or video select the kind of broadcast list.
 */
package wetv.android.telez;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import wetv.android.telez.POJO.Broadcasts;
import wetv.android.telez.POJO.Channels;

public interface RestApi {
    /**
     * The leading slash makes each path resolve from the host root of the base URL, so any path in
     * API_BASE_URL is replaced.
     */
    @GET("/{apikey}/channels?v=2&format=JSON") Call<Channels> getChannels(@Path("apikey") String key, @Query("portal") String portal);
    @GET("/{apikey}/broadcasts?v=2&now=1&format=JSON") Call<Broadcasts> getNow(@Path("apikey") String key, @Query("channels") String channels, @Query("date") String date, @Query("cache") String cache);
    @GET("/{apikey}/broadcasts?v=2&op=1&format=JSON") Call<Broadcasts> getPrimes(@Path("apikey") String key, @Query("channels") String channels, @Query("date") String date);
    @GET("/{apikey}/broadcasts?v=2&os=1&format=JSON") Call<Broadcasts> getSeconds(@Path("apikey") String key, @Query("channels") String channels, @Query("date") String date);
    @GET("/test.txt") Call<Broadcasts> getTest();
    @GET("/{apikey}/broadcasts?v=2&video=1&format=JSON") Call<Broadcasts> getVideos(@Path("apikey") String key, @Query("channels") String channels, @Query("date") String date, @Query("portal") String portal);
}
