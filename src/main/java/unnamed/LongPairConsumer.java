package unnamed;

/**
 * Accepts a pair of long values.
 */
public interface LongPairConsumer {
    /**
     * Nothing here requires start to be at most end.
     */
    void onRange(long start, long end);
}
