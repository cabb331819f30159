/*
 * Only constants live here; the private constructor keeps the class from being instantiated, so
 * callers compare the int codes directly.
 */
package unnamed;

/**
 * The source of an overscrolled scroll delta (Compose's NestedScrollSource): DEFAULT is a drag by
 * the user (1), FLING a fling (2).
 */
public final class OverscrollFlags {
    public static final int DEFAULT = 1;
    public static final int FLING = 2;

    private OverscrollFlags() {
    }
}
