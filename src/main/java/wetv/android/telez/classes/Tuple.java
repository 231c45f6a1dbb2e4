/*
 * Immutable pair with public final fields. MainActivity puts the content area's width in x and its
 * height in y and passes the pair in a Bundle through putSerializable, which works only while both
 * values are Serializable, as Integer is.
 */
package wetv.android.telez.classes;

import java.io.Serializable;

/**
 * A pair of values that can travel in a Bundle, such as a width and a height in px.
 */
public class Tuple<X, Y> implements Serializable {
    public final X x;
    public final Y y;

    public Tuple(X x, Y y) {
        this.x = x;
        this.y = y;
    }
}
