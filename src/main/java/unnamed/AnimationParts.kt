/*
 * Gives the animation types extra names and holds the per-frame scope together with the step that
 * writes a frame back into the running state. AnimationUpdates.updateState copies the value,
 * velocity, frame time and running flag into an AnimationStateHolder, so that holder shows what
 * the last frame reached.
 */
package unnamed

// Names of the program's Animatable copy that only Kotlin code uses (SwitchLambda kind 1, the
// per-frame lambda of Animatable.runAnimation).

/** The end state of a running animation (Compose's AnimationState). */
typealias AnimationEndState = AnimationStateHolder

/** An Animatable's own animation state (Compose's Animatable.internalState). */
val AnimatedValueState.internalState: AnimationStateHolder get() = animationState

/** The value of an animation state. */
val AnimationStateHolder.valueState: StateDelegate get() = state

/**
 * One frame of a running animation (Compose's AnimationScope): the value reached, its velocity
 * and frame time, whether it is still running, and how to stop it.
 */
class AnimationFrameScope(
    @JvmField val currentValue: StateDelegate,
    @JvmField var velocityVector: AnimationVector,
    @JvmField var lastFrameTimeNanos: Long,
    @JvmField val runningState: StateDelegate,
    @JvmField val onCancel: () -> Unit,
)

/** Copies a frame into an animation state (Compose's AnimationScope.updateState). */
object AnimationUpdates {
    @JvmStatic
    fun updateState(scope: AnimationFrameScope, state: AnimationStateHolder) {
        state.state.value = scope.currentValue.value
        // The velocity is passed through copy() instead of sharing the scope's object.
        state.velocityVector = scope.velocityVector.copy()
        state.lastFrameTimeNanos = scope.lastFrameTimeNanos
        // The running state must hold a Boolean; a null or another type throws here.
        state.isRunning = scope.runningState.value as Boolean
    }
}

/** A drag or scroll axis (Compose's Orientation). */
typealias Axis = androidx.compose.foundation.gestures.Orientation
