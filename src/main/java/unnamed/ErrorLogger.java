/*
 * Gathers static helpers that stop the caller by throwing, plus one that only logs. An instance
 * instead adapts a Kotlin one-argument function to the value-mapper interface.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * The failure helpers the program calls under this name; each throws the exception its callers'
 * checks stand for (the statement after a call is never reached). An instance wraps a function
 * as a value mapper (the camera-provider future applies it to the camera instance).
 */
public final class ErrorLogger implements ValueMapper {
    private static final String TAG = "ErrorLogger";

    public final Function1 function;

    public ErrorLogger(Function1 function) {
        this.function = function;
    }

    /**
     * Forwards each value to the wrapped function and returns its result unchanged.
     */
    @Override
    public Object map(Object value) {
        return this.function.invoke(value);
    }

    /** An I/O failure with message (a protocol or font that cannot be read). */
    public static void report(String message) {
        // IOException is checked, but report declares no throws clause; sneakyThrow lets the
        // IOException itself reach the caller unchanged.
        ErrorLogger.<RuntimeException>sneakyThrow(new IOException(message));
    }

    /** A font's metadata cannot be read. */
    public static void fail(String message) {
        ErrorLogger.<RuntimeException>sneakyThrow(new IOException(message));
    }

    /** A required value was null. */
    public static void fail() {
        throw new IllegalStateException("Required value was null.");
    }

    /** Logs that the image analysis uses an image reader provider of its own. */
    public static void s() {
        // Unlike its neighbours, this only writes a debug log line and then returns normally.
        Log.d(TAG, "ImageAnalysis uses the configured image reader provider");
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    /** A state the caller cannot go on from, with message. */
    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    public static void stateError(Object state, String message) {
        // The state is appended to the message, e.g. stateError(3, "Unexpected state ") fails with
        // "Unexpected state 3".
        throw new IllegalStateException(message + state);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void n() {
        throw new NoSuchElementException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * T is erased at run time, so the cast does nothing and the checked throwable escapes without
     * a throws clause at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
