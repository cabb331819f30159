/*
 * Wraps Kotlin's stream copy for Java callers.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/** Stream helpers (kotlin.io's copyTo). */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Copies in to out with a buffer of bufferSize bytes; returns the number of bytes copied. */
    public static long copyStream(InputStream in, OutputStream out, int bufferSize) {
        // Copies until the input ends; neither stream is closed here.
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }
}
