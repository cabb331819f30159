/*
 * Defines a float animation by its duration, value and velocity at a play time, each computed from
 * a start value, an end value and a start velocity.
 */
package unnamed;

public interface AnimationSpecMapping extends ItemFactory {
    long durationNanos(float start, float end, float startVelocity);

    float valueAt(long playTimeNanos, float start, float end, float startVelocity);

    float velocityAt(long playTimeNanos, float start, float end, float startVelocity);

    default float endVelocity(float start, float end, float startVelocity) {
        // End velocity is the velocity sampled at the computed duration, using the same inputs.
        return velocityAt(durationNanos(start, end, startVelocity), start, end, startVelocity);
    }

    @Override
    default VectorizedSpec vectorize(TaggedHolder holder) {
        return new FloatSpecAdapter(this);
    }
}
