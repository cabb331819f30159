package unnamed;

/**
 * Mutable number and text pair with no constructor. Its fields start as 0 and null.
 */
public final class PairHolder {
    public int number;
    public String text;
}
