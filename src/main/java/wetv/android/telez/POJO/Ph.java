/*
 * One photo's url, "" when the JSON has none.
 */
package wetv.android.telez.POJO;

/**
 * A photo of a broadcast.
 */
public class Ph {
    String url = "";

    public String getUrl() { return url; }
}
