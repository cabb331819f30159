package unnamed;

import java.util.Random;

/**
 * Util class to provide [Random] objects.
 */
public final class RandomProvider extends RandomSource {

    /** Holds the [Random] instance. */
    public final ThreadLocalHolder randomPool = new ThreadLocalHolder(2);

    /** Returns the [Random] instance held by [randomPool]. */
    @Override
    public final Random getRandom() {
        // No new Random is created here. The instance comes from randomPool and is cast to Random.
        return (Random) randomPool.get();
    }
}
