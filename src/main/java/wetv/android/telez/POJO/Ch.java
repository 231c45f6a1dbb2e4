/*
 * Id and name of one channel, 0 and "" when the JSON leaves them out.
 */
package wetv.android.telez.POJO;

/**
 * A channel: its id, as used in requests and logo URLs, and its name.
 */
public class Ch {
    int id;
    String name = "";

    public int getId() { return id; }

    public String getName() { return name; }
}
