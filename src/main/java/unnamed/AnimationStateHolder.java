/*
 * Keeps an animated value's state: the value in snapshot state, a velocity vector, two frame times
 * and a running flag. Both times start at Long.MIN_VALUE and isRunning at false, so a new holder
 * reads as never run.
 */
package unnamed;

/**
 * The running state of an animated value (Compose's AnimationState): the value (a snapshot
 * state), its velocity, and the time of the last frame (Long.MIN_VALUE before the first).
 */
public final class AnimationStateHolder {
    public final StatementSpec converter;
    public final StateDelegate state;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos = Long.MIN_VALUE;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning;

    /** defaults bit 4 means no velocity was given (a zero velocity of the value's size is used). */
    public AnimationStateHolder(StatementSpec converter, Object initialValue, AnimationVector velocityVector, int defaults) {
        this.converter = converter;
        this.state = StateFactory.mutableStateOf(initialValue);
        // A missing velocity is built from the initial value's own vector, so its size matches the
        // value. The given vector is used only when it is non-null and the bit is clear.
        if ((defaults & 4) != 0 || velocityVector == null) {
            velocityVector = ((AnimationVector) converter.toVector.map(initialValue)).newVector();
        }
        this.velocityVector = velocityVector.copy();
    }

    public Object getValue() {
        return this.state.getValue();
    }
}
