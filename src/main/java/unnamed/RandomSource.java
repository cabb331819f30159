/*
 * Each thread gets its own Random, created the first time that thread uses it, so threads do not
 * contend for one generator; DEFAULT is a separate ColorRandomizer made at class load.
 */
package unnamed;

import java.util.Random;

/**
 * The default random source (Kotlin's Random.Default on the platform): one java.util.Random per
 * thread.
 */
public final class RandomSource {
    public static final ThreadLocal<Random> source = ThreadLocal.withInitial(Random::new);
    public static final ColorRandomizer DEFAULT = new ColorRandomizer();

    private RandomSource() {
    }
}
