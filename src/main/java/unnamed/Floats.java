/*
 * Holds a single zero float constant; the class cannot be instantiated.
 */
package unnamed;

/**
 * A float constant read by AppProvider kind 14 (a class-load touch: the value is not used there).
 */
public final class Floats {
    public static final float DEFAULT = 0f;

    private Floats() {
    }
}
