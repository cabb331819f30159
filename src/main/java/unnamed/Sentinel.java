/*
 * Holds an int value; EMPTY is one Marker wrapping a new Object, built once when the class loads.
 */
package unnamed;

public final class Sentinel {
    public static final Marker EMPTY;
    public final int value;

    public Sentinel(int value) {
        this.value = value;
    }

    static {
        Object obj = new Object();
        EMPTY = new Marker(obj);
    }
}
