/*
 * Static helpers that throw on a failed check and otherwise return quietly, or return their input.
 * It also gives access to the application instance and holds a shared saver built at class load.
 * Each check throws its exception with the given message, or with no message.
 */
package unnamed;

import android.content.Context;

import com.obtezo.bbrowser.APP;

/**
 * Argument and state checks, and access to the application's strings.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    /** The saver whose restore function (secondary) turns a saved int back into a Pixel (ResultMapper3 case 2). */
    public static final Holder holder = pixelSaver();

    /**
     * Runs once during class initialization, so holder exists before any other member is used.
     * Only the secondary restore function is set.
     */
    private static Holder pixelSaver() {
        Holder saver = new Holder();
        saver.secondary = new ResultMapper3(2);
        return saver;
    }

    /** The application context. */
    public static Context context() {
        // Reads the static APP.instance field directly, so it returns whatever that field holds at
        // call time.
        return APP.instance;
    }

    /** The application string with this resource id. */
    public static String getString(int resId) {
        return APP.instance.getString(resId);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IllegalStateException with message (which may be null) when condition is false. */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Returns the same reference, so a call can check and assign in one expression.
     */
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** value, when it is not negative. */
    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("value must not be negative: " + value);
        }
        return value;
    }

    /** Checks that fromIndex..toIndex is a range within a collection of the given size. */
    public static void checkBounds(int fromIndex, int toIndex, int size) {
        // The range bounds are checked before the order. checkBounds(-1, -3, 10) throws
        // IndexOutOfBoundsException, and checkBounds(5, 3, 10) throws IllegalArgumentException. An
        // empty range such as (4, 4, 10) passes, as does toIndex equal to size.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** CallbackToFutureAdapter.getFuture (= Dispatcher.getFuture). */
    public static WeakCompleterFuture getFuture(FutureResolver resolver) {
        // Delegates directly to Dispatcher, so callers can reach the same future through this
        // class.
        return Dispatcher.getFuture(resolver);
    }
}
