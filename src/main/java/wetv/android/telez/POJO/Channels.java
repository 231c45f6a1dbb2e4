/*
 * Gson fills g; getG returns the list itself, not a copy, so changes reach this object.
 */
package wetv.android.telez.POJO;

import java.util.ArrayList;
import java.util.List;

/**
 * The channels answer of the API: its channel groups.
 */
public class Channels {
    List<G> g = new ArrayList<>();

    public List<G> getG() { return g; }
}
