/*
 * Holds the two suspend blocks an animated value runs under its mutex: AnimateBlock steps the
 * value frame by frame, and SnapBlock sets it at once. Both keep the value within the bounds
 * through clampToBounds, and both call reset. AnimateBlock calls it in a finally block, so it runs
 * even when a newer block cancels this one.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation

/**
 * The block an Animatable runs under its mutex to animate (Compose's Animatable.runAnimation):
 * from the current value with the given velocity along animation, one value per frame (clamped to
 * the bounds; reaching a bound ends it), then the animation state is reset.
 */
class AnimateBlock(
    private val state: AnimatedValueState,
    private val initialVelocity: Any?,
    private val animation: TargetAnimation,
    private val startTimeNanos: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val holder = state.animationState
        // The starting velocity is converted to a vector, and the target and running flag are
        // published, before the first frame is awaited.
        holder.velocityVector = state.spec.toVector.map(initialVelocity) as AnimationVector
        state.valueState.value = animation.targetValue
        state.isRunning.value = true
        try {
            var start = startTimeNanos
            while (true) {
                val frame = withFrameNanos { it }
                // A start of Long.MIN_VALUE means the first frame's time is used. A first frame at
                // 1,000,000 ns gives playTime 0, and a later frame at 17,000,000 ns then gives
                // 16,000,000.
                if (start == Long.MIN_VALUE) start = frame
                val playTime = frame - start
                val value = animation.getValueFromNanos(playTime)
                val clamped = AnimatedValueState.clampToBounds(state, value)
                holder.state.value = clamped
                holder.velocityVector = animation.getVelocityVectorFromNanos(playTime)
                holder.lastFrameTimeNanos = frame
                // A value changed by clamping means a bound was hit, which ends the loop just as
                // the animation finishing does.
                if (clamped != value || animation.isFinishedFromNanos(playTime)) break
            }
        } finally {
            // Runs on a normal end, when a bound is hit, and on cancellation alike.
            AnimatedValueState.reset(state)
        }
        return Unit
    }
}

/**
 * The block of Animatable.snapTo: ends a running animation and sets the value (clamped to the
 * bounds) and the target at once.
 */
class SnapBlock(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val state: AnimatedValueState,
    private val targetValue: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Reset happens before anything is written, and the value and the target receive the same
        // clamped value, so the two agree.
        AnimatedValueState.reset(state)
        val clamped = AnimatedValueState.clampToBounds(state, targetValue)
        state.animationState.state.value = clamped
        state.valueState.value = clamped
        return Unit
    }
}
