/*
 * Throws IllegalArgumentException or IllegalStateException carrying the given message, and shows a
 * toast through the app's main-thread handler.
 */
package unnamed;

public abstract class Preconditions {
    public static final void failRequire(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failCheck(String message) {
        throw new IllegalStateException(message);
    }

    public static final void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Shows text as a short toast on the main thread. */
    public static final void toast(CharSequence text) {
        AppendUtil.showToast(text, AppContext.mainHandler);
    }
}
