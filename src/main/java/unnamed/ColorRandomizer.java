/*
 * Each call draws a random int below until from RandomSource.source.
 */
package unnamed;

/**
 * A source of random numbers (Kotlin's Random); RandomSource.DEFAULT draws from a per-thread
 * java.util.Random.
 */
public class ColorRandomizer {
    public int nextInt(int until) {
        return RandomSource.source.get().nextInt(until);
    }
}
