/*
 * One channel group from the answer; both fields default to empty, and getC returns the live list.
 */
package wetv.android.telez.POJO;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of channels: n is the group's name, c its channels.
 */
public class G {
    String n = "";
    List<Ch> c = new ArrayList<>();

    public String getN() { return n; }

    public List<Ch> getC() { return c; }
}
