package unnamed;

/**
 * Mutable number and text pair with no constructor. Its fields start as 0 and null.
 */
public final class PairHolder {
    public int number;
    /** number under the name the theme readers use (ThemeOptions.X.value); set with it. */
    public int value;
    public String text;
    /** number boxed, the key the day/night menu maps to its item (ThemeOptions sets it). */
    public Object key;
}
