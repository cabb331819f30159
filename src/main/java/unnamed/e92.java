package unnamed;

/**
 * Holds the empty long-keyed map (androidx.collection's emptyLongObjectMap) under its short code.
 */
public final class e92 {
    public static final ji2 a = new ji2();

    private e92() {
    }
}
