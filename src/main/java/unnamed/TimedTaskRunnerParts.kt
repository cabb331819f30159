/*
 * Supplies the parts of one animated scroll: a description of the target animation, an
 * AnimationState to start from, a per-frame block, and a step that turns frames into scrolling.
 * ScrollAnimations.a drives the state toward the run's target with animateTo. On each frame
 * AnimationStepBlock passes the value and velocity to ScrollStep, which scrolls by the change
 * since the previous frame. The distance scrolled so far sits in a shared Ref.FloatRef that the
 * step both reads and updates.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// The animated scroll of TimedTaskRunner kind 3 (Compose's semantics scroll-by: animate from 0 to
// the distance, scrolling by each step's change), on the real Compose animation API.
// TimedTaskRunner.kt imports these under the short names its state machine uses.

/** An animation to run: spec, converter, start and target value, start velocity. */
class TargetAnimationRun(
    @JvmField val spec: AnimationSpec<*>,
    @JvmField val converter: TwoWayConverter<*, *>,
    @JvmField val initialValue: Any?,
    @JvmField val targetValue: Any?,
    @JvmField val initialVelocity: AnimationVector?,
)

/**
 * Only bundles its arguments; nothing starts animating here.
 */
fun targetAnimationOf(
    spec: AnimationSpec<*>, converter: TwoWayConverter<*, *>, initialValue: Any?, targetValue: Any?, velocity: AnimationVector?
): TargetAnimationRun = TargetAnimationRun(spec, converter, initialValue, targetValue, velocity)

/** An AnimationState at value with the velocity (mask: the default-argument bits, unused). */
fun animationStateOf(converter: TwoWayConverter<*, *>, value: Any?, velocity: AnimationVector?, mask: Int): AnimationState<*, *> =
    AnimationState(converter as TwoWayConverter<Any?, AnimationVector>, value, initialVelocityVector = velocity)

object ScrollAnimations {
    /** Animates state to the run's target; block gets each frame. startTime is unused (now). */
    @JvmStatic
    fun a(state: AnimationState<*, *>, run: TargetAnimationRun, startTime: Long, block: AnimationStepBlock, completion: Continuation<*>): Any? =
        callSuspending(completion) {
            (state as AnimationState<Any?, AnimationVector>).animateTo(
                run.targetValue,
                run.spec as AnimationSpec<Any?>,
                false,
            ) { block(this) }
            Unit
        }
}

/** Hands each frame's value and velocity to step. */
class AnimationStepBlock(private val kind: Int, private val step: (Any?, Any?) -> Unit) : (AnimationScope<*, *>) -> Unit {
    /**
     * animateTo calls this once per frame, with that frame's AnimationScope.
     */
    override fun invoke(scope: AnimationScope<*, *>) {
        step(scope.value, scope.velocity)
    }
}

/**
 * One step of an animated scroll: scrolls scope by the change of the animated value since the
 * last step (the axis logic reverses it when the list is reversed) and adds what was consumed to
 * scrolled.
 */
class ScrollStep(
    private val scrolled: Ref.FloatRef,
    private val logic: ScrollAxisLogic,
    private val scope: ScrollScope,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(value: Any?, velocity: Any?) {
        // The animated value is the total distance from 0, so this frame's share is the value
        // minus what was already scrolled. For example, a value of 30 after 20 scrolled gives a
        // delta of 10.
        val delta = (value as Float) - scrolled.element
        // reverseIfNeeded runs twice: on the way in it puts the delta into the list's direction,
        // and on the way out it brings what scrollBy used back into the animation's direction. The
        // value must be a Float, or the cast throws.
        val consumed = logic.reverseIfNeeded(scope.scrollBy(logic.reverseIfNeeded(delta)))
        // Only the consumed distance is added, so distance refused at an edge is asked for again
        // on the next frame. If 4 of the 10 are taken, scrolled becomes 24, and a value of 40 then
        // asks for 16.
        scrolled.element += consumed
    }
}

/** A press at the packed position (x in the high 32 bits, y in the low ones, as float bits). */
fun pressInteractionAt(packed: Long): androidx.compose.foundation.interaction.PressInteraction.Press =
    androidx.compose.foundation.interaction.PressInteraction.Press(
        androidx.compose.ui.geometry.Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    )

/** A job a resolve waits for: receiver is the job. */
class PendingTaskRef(@JvmField val receiver: kotlinx.coroutines.Job)
