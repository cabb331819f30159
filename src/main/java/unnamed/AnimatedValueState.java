/*
 * Keeps an animated value together with its velocity vector, a mutex and per-component bounds.
 * animateTo and snapTo both hand their work blocks to AnimationMutex.runLocked on the shared
 * mutex, and both act on the same animationState. getValue reads that holder's state. reset calls
 * reset on its velocity vector and clears its frame time. clampToBounds uses the spec's toVector
 * and fromVector mappers to fit a value between currentMin and currentMax.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class AnimatedValueState {
    public AnimatedValueState(Object targetValue, StatementSpec spec, Object initialValue, int defaults) {
        // Bit 4 of defaults means initialValue was not supplied, and it then becomes null; no
        // other bit is read here.
        if ((defaults & 4) != 0) {
            initialValue = null;
        }
        this.spec = spec;
        this.initialValue = initialValue;
        this.animationState = new AnimationStateHolder(spec, targetValue, null, 60);
        this.isRunning = StateFactory.mutableStateOf(Boolean.FALSE);
        this.valueState = StateFactory.mutableStateOf(targetValue);
        this.mutex = new AnimationMutex();
        new DefaultSpring(initialValue);
        // Both default bounds are picked by the runtime class of the velocity vector: 1D, 2D and
        // 3D vectors get their matching bounds, and any other class falls back to the 4D ones.
        Object invoke = animationState.velocityVector;
        if (invoke instanceof AnimVector1D) {
            invoke = VectorBounds.MIN_1D;
        } else {
            if (invoke instanceof AnimVector2D) {
                invoke = VectorBounds.MIN_2D;
            } else {
                if (invoke instanceof AnimVector3D) {
                    invoke = VectorBounds.MIN_3D;
                } else {
                    invoke = VectorBounds.MIN_4D;
                }
            }
        }
        this.defaultMin = (AnimationVector) invoke;
        Object invoke2 = animationState.velocityVector;
        if (invoke2 instanceof AnimVector1D) {
            invoke2 = VectorBounds.MAX_1D;
        } else {
            if (invoke2 instanceof AnimVector2D) {
                invoke2 = VectorBounds.MAX_2D;
            } else {
                if (invoke2 instanceof AnimVector3D) {
                    invoke2 = VectorBounds.MAX_3D;
                } else {
                    invoke2 = VectorBounds.MAX_4D;
                }
            }
        }
        this.defaultMax = (AnimationVector) invoke2;
        // The current bounds start as the very objects used for the defaults, which clampToBounds
        // treats as having no bounds to apply.
        this.currentMin = defaultMin;
        this.currentMax = defaultMax;
    }

    public static final Object clampToBounds(AnimatedValueState state, Object value) {
        final StatementSpec spec = state.spec;
        final AnimationVector currentMax = state.currentMax;
        final AnimationVector currentMin = state.currentMin;
        // While both current bounds equal the defaults, no conversion is done and the value passes
        // through unchanged.
        if (!CommonUtils.areEqual(currentMin, state.defaultMin) || !CommonUtils.areEqual(currentMax, state.defaultMax)) {
            AnimationVector vector = (AnimationVector) ((Mapper) spec.toVector).map(value);
            int size = vector.getSize();
            boolean clamped = false;
            for (int index = 0; index < size; index++) {
                // Each component is coerced into its own min and max. For example, a component of
                // 5.0 with bounds 0.0 and 3.0 becomes 3.0, and in-range components keep their
                // values.
                if (vector.get(index) < currentMin.get(index) || vector.get(index) > currentMax.get(index)) {
                    vector.set(RuntimeUtils.coerceIn(vector.get(index), currentMin.get(index), currentMax.get(index)), index);
                    clamped = true;
                }
            }
            // A new value is built through fromVector only when some component moved; otherwise
            // the caller gets back the object it passed in.
            if (clamped) {
                return ((Mapper) spec.fromVector).map(vector);
            }
        }
        return value;
    }

    public static final void reset(AnimatedValueState state) {
        final AnimationStateHolder holder = state.animationState;
        holder.velocityVector.reset();
        holder.lastFrameTimeNanos = Long.MIN_VALUE;
        state.isRunning.setValue(Boolean.FALSE);
    }

    public static Object animateTo(final AnimatedValueState state, final Object targetValue, final AnimSpec animationSpec, final Continuation continuation) {
        // The velocity is mapped to a value and then back to a vector for TargetAnimation, and the
        // animation starts from the current value rather than from initialValue.
        Object velocity = ((Mapper) state.spec.fromVector).map(state.animationState.velocityVector);
        final Object value = state.getValue();
        final StatementSpec spec = state.spec;
        TargetAnimation animation = new TargetAnimation(animationSpec, spec, value, targetValue, (AnimationVector) ((Mapper) spec.toVector).map(velocity));
        // The last frame time is read before the mutex is taken and given to AnimateBlock.
        // runLocked's result, which may be the coroutine suspension marker, is returned as is.
        final long startTime = state.animationState.lastFrameTimeNanos;
        return AnimationMutex.runLocked(state.mutex, new AnimateBlock(state, velocity, animation, startTime, null), continuation);
    }

    public final Object getValue() {
        return animationState.state.getValue();
    }

    public final Object snapTo(final Continuation frame, final Object targetValue) {
        SnapBlock block = new SnapBlock(0, null, this, targetValue);
        Object result = AnimationMutex.runLocked(mutex, block, frame);
        // Returning the suspension marker lets the caller suspend until the locked block ends; any
        // other result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final StatementSpec spec;
    public final Object initialValue;
    public final AnimationStateHolder animationState;
    public final StateDelegate isRunning;
    public final StateDelegate valueState;
    public final AnimationMutex mutex;
    public final AnimationVector defaultMin;
    public final AnimationVector defaultMax;

    public final AnimationVector currentMin;

    public final AnimationVector currentMax;
}
