/*
 * An immutable retry decision: whether to retry, after how many milliseconds, and whether to
 * finish as a success instead. Three stored constants cover the common cases: no retry, retry
 * after 500 ms, and complete without failure.
 */
package unnamed;

public final class CameraRetryConfig {
    public static final CameraRetryConfig COMPLETE_WITHOUT_FAILURE;
    public static final CameraRetryConfig NO_RETRY;
    public static final CameraRetryConfig RETRY_500;
    /**
     * The wait before a retry in milliseconds. It matters only when shouldRetry is true, and the
     * constants without a retry use 0.
     */
    public final long delayMillis;
    public final boolean shouldRetry;
    public final boolean completeWithoutFailure;

    static {
        // NO_RETRY and COMPLETE_WITHOUT_FAILURE both use a zero delay and no retry. They differ
        // only in the completion flag.
        NO_RETRY = new CameraRetryConfig(false, 0L, false);
        RETRY_500 = new CameraRetryConfig(true, 500L, false);
        new CameraRetryConfig(true, 100L, false);
        COMPLETE_WITHOUT_FAILURE = new CameraRetryConfig(false, 0L, true);
    }

    public CameraRetryConfig(boolean shouldRetry, long delayMillis, boolean completeWithoutFailure) {
        this.shouldRetry = shouldRetry;
        this.delayMillis = delayMillis;
        // Completing without failure excludes retrying, so checkArgument rejects any config with
        // both flags true. delayMillis is not checked.
        if(completeWithoutFailure) {
            Preconditions2.checkArgument("shouldRetry must be false when completeWithoutFailure is set to true", !shouldRetry);
        }
        this.completeWithoutFailure = completeWithoutFailure;
    }
}
