/*
 * Reports nanoseconds elapsed since class initialization, when startNanos captured
 * System.nanoTime.
 */
package unnamed;

public abstract class NanoClock {
    public static final long startNanos = System.nanoTime();

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
