/*
 * Wraps a Compose VectorizedAnimationSpec so it can animate values held in this package's own
 * AnimationVector type. The converter maps a value to a local vector, toReal copies that into a
 * Compose vector, and fromReal plus the converter's fromVector map results back. The constructor
 * does this once for start, target and velocity, and computes the duration from them. Later calls
 * only pass a play time in nanoseconds, and the value and finished checks compare it with that
 * stored duration.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector3D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.animation.core.VectorizedAnimationSpec;

/**
 * An animation from a start value to a target (Compose's TargetBasedAnimation): the value and
 * velocity at a play time, computed by the real spec on the value's vector.
 */
public final class TargetAnimation {
    /**
     * Supplies the toVector and fromVector mappings, used both in the constructor and on every
     * value read.
     */
    public final StatementSpec converter;
    public final Object initialValue;
    public final Object targetValue;
    public final VectorizedAnimationSpec vectorized;
    /**
     * Start, target and initial velocity are kept in Compose vector form, so each query can pass
     * them straight to the spec.
     */
    private final androidx.compose.animation.core.AnimationVector initialVector;
    private final androidx.compose.animation.core.AnimationVector targetVector;
    private final androidx.compose.animation.core.AnimationVector initialVelocity;
    /**
     * Computed once from the three vectors; a query at or after it counts as finished.
     */
    public final long durationNanos;

    public TargetAnimation(AnimSpec spec, StatementSpec converter, Object initialValue, Object targetValue, AnimationVector initialVelocity) {
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        // The spec is vectorized through a two-way converter built from the same mappings, so it
        // sees values exactly as the methods below do.
        this.vectorized = spec.spec.vectorize(VectorConvertersKt.TwoWayConverter(
                value -> toReal((AnimationVector) converter.toVector.map(value)),
                vector -> converter.fromVector.map(fromReal((androidx.compose.animation.core.AnimationVector) vector))));
        this.initialVector = toReal((AnimationVector) converter.toVector.map(initialValue));
        this.targetVector = toReal((AnimationVector) converter.toVector.map(targetValue));
        this.initialVelocity = toReal(initialVelocity);
        // This must run last, because it needs all three vectors set above.
        this.durationNanos = this.vectorized.getDurationNanos(this.initialVector, this.targetVector, this.initialVelocity);
    }

    public Object getValueFromNanos(long playTimeNanos) {
        // At or past the end the stored target object itself is returned, with no trip through the
        // vectors. With a duration of 300000000 ns, a play time of 300000000 returns targetValue.
        if (playTimeNanos >= this.durationNanos) {
            return this.targetValue;
        }
        Object vector = this.vectorized.getValueFromNanos(playTimeNanos, this.initialVector, this.targetVector, this.initialVelocity);
        return this.converter.fromVector.map(fromReal((androidx.compose.animation.core.AnimationVector) vector));
    }

    public AnimationVector getVelocityVectorFromNanos(long playTimeNanos) {
        // Unlike getValueFromNanos, the play time is not clamped here, so the spec decides the
        // velocity after the end.
        Object vector = this.vectorized.getVelocityFromNanos(playTimeNanos, this.initialVector, this.targetVector, this.initialVelocity);
        return fromReal((androidx.compose.animation.core.AnimationVector) vector);
    }

    public boolean isFinishedFromNanos(long playTimeNanos) {
        return playTimeNanos >= this.durationNanos;
    }

    /**
     * Copies by size: 1 to 3 components map to the matching Compose vector, and every other size
     * is read as four components, indexes 0 to 3.
     */
    static androidx.compose.animation.core.AnimationVector toReal(AnimationVector vector) {
        switch (vector.getSize()) {
            case 1:
                return AnimationVectorsKt.AnimationVector(vector.get(0));
            case 2:
                return AnimationVectorsKt.AnimationVector(vector.get(0), vector.get(1));
            case 3:
                return AnimationVectorsKt.AnimationVector(vector.get(0), vector.get(1), vector.get(2));
            default:
                return AnimationVectorsKt.AnimationVector(vector.get(0), vector.get(1), vector.get(2), vector.get(3));
        }
    }

    /**
     * The vector is checked against 1D, 2D and 3D in turn, and anything else is cast to the
     * four-component type, so another vector class throws ClassCastException.
     */
    static AnimationVector fromReal(androidx.compose.animation.core.AnimationVector vector) {
        if (vector instanceof AnimationVector1D) {
            return AnimationVector.of(((AnimationVector1D) vector).getValue());
        }
        if (vector instanceof AnimationVector2D) {
            return AnimationVector.of(((AnimationVector2D) vector).getV1(), ((AnimationVector2D) vector).getV2());
        }
        if (vector instanceof AnimationVector3D) {
            AnimationVector3D v = (AnimationVector3D) vector;
            return AnimationVector.of(v.getV1(), v.getV2(), v.getV3());
        }
        AnimationVector4D v = (AnimationVector4D) vector;
        return AnimationVector.of(v.getV1(), v.getV2(), v.getV3(), v.getV4());
    }
}
