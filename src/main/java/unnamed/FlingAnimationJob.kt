/*
 * Drives a scroll towards a moving target value inside a scroll scope and keeps going while new
 * deltas arrive. `create` copies the shared holders into a fresh instance bound to the scroll
 * scope, and `invokeSuspend` loops over a delta measured from the animation state's current value.
 * A large delta is split into an immediate step of `threshold`, then a tween animation whose
 * per-frame scroll goes through `FrameAction`. Small or must-apply-now deltas are dispatched
 * whole. Each pass ends by waiting on the delta channel through `FlingState.awaitNextDelta`.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * Scrolls towards [targetValue]. A delta of at least [threshold] is applied as a first step of
 * [threshold] followed by a tween animation. Smaller deltas, and deltas that must be applied
 * immediately, are dispatched directly. Keeps going while new deltas arrive.
 */
class FlingAnimationJob(
    private val targetValue: FloatHolder,
    private val animationStateRef: StringHolder,
    private val scrollDeltaRef: StringHolder,
    private val threshold: Float,
    private val flingState: FlingState,
    private val speed: Float,
    private val deltaChannel: DeltaChannel,
) : suspend (ScrollScope) -> Any {

    /**
     * Set only by `create`, so `invokeSuspend` must run on an instance from `create`.
     */
    private lateinit var scrollScope: ScrollScope

    override suspend fun invoke(p1: ScrollScope): Any = create(p1).invokeSuspend(Unit)

    fun create(value: Any?): FlingAnimationJob =
        FlingAnimationJob(targetValue, animationStateRef, scrollDeltaRef, threshold, flingState, speed, deltaChannel).also {
            it.scrollScope = value as ScrollScope
        }

    suspend fun invokeSuspend(input: Any?): Any {
        val keepAnimating = BooleanHolder()
        keepAnimating.value = true
        // Each pass clears the flag; only the animation callback or `awaitNextDelta` can set it
        // again.
        while (keepAnimating.value) {
            keepAnimating.value = false
            val delta = targetValue.value -
                ((animationStateRef.value as AnimationState<*, *>).valueState.value as Number).toFloat()
            // Takes the animated path only when the delta need not be applied at once and its
            // magnitude is at least `threshold`.
            if (!(scrollDeltaRef.value as ScrollDelta).applyImmediately && !(abs(delta) < threshold)) {
                // Apply the first step right away, animate the rest.
                val step = sign(delta) * threshold
                flingState.dispatchScroll(scrollScope, step)
                val previous = animationStateRef.value as AnimationState<*, *>
                val stepped = copyWithValue(previous, (previous.valueState.value as Number).toFloat() + step)
                animationStateRef.value = stepped
                // Tween length is the remaining distance over `speed`, capped at 100: target 300,
                // value 0, threshold 50, speed 10 gives step 50, then 250 / 10 = 25 steps.
                var steps = (abs(targetValue.value - (stepped.valueState.value as Number).toFloat()) / speed).roundToInt()
                if (steps > 100) {
                    steps = 100
                }
                val animationState = animationStateRef.value as AnimationState<*, *>
                val target = targetValue.value
                // The callback holds `keepAnimating`, so a delta arriving during `animateTo` can
                // request another pass.
                val callback = StepCallback(flingState, scrollDeltaRef, targetValue, deltaChannel, keepAnimating, 0)
                val lastValue = FloatHolder()
                lastValue.value = (animationState.valueState.value as Number).toFloat()
                animateTo(
                    animationState,
                    target,
                    TweenSpec(steps, Easings.defaultEasing),
                    FrameAction(lastValue, flingState, scrollScope, callback, 2),
                )
                // Waits `50 - steps` (25 in the example) for a further delta, only if the
                // animation did not already request one.
                if (!keepAnimating.value) {
                    keepAnimating.value = FlingState.awaitNextDelta(
                        flingState, scrollDeltaRef, targetValue, deltaChannel, animationStateRef, 50L - steps
                    )
                }
                continue
            }
            // Below threshold, or marked immediate: the whole delta is scrolled in one dispatch,
            // then the default 50 wait.
            flingState.dispatchScroll(scrollScope, delta)
            keepAnimating.value = FlingState.awaitNextDelta(
                flingState, scrollDeltaRef, targetValue, deltaChannel, animationStateRef, 50L
            )
        }
        return Unit
    }
}
