/*
 * A retry policy with a constant duration: failures of category 1 map to IMMEDIATE and every other
 * category maps to DELAYED.
 */
package unnamed;

public final class FixedDurationPolicy implements RetryPolicy {
    public final long duration;

    public FixedDurationPolicy(long duration) {
        this.duration = duration;
    }

    @Override
    public final RetryConfig evaluate(FailureInfo info) {
        return info.category == 1 ? RetryConfig.IMMEDIATE : RetryConfig.DELAYED;
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }
}
