/*
 * Holds one frame's animation scope for Java code. value and isRunning are Compose MutableState,
 * so snapshot readers track their changes. velocityVector is a plain mutable field, held as Object
 * and replaced per frame, so callers must cast it before use. The converter and onCancel stay
 * fixed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * The scope of one frame of a running animation (Compose's AnimationScope, whose class is final)
 * copied, with the members the animation blocks read: typeConverter the type converter
 * (convertFromVector turns a velocity vector back into a value), value the current value,
 * velocityVector the velocity vector, isRunning whether the animation still runs, onCancel what
 * cancelling it does.
 */
public final class AnimationScope {
    public final FunctionPair typeConverter;
    public final MutableState<Object> value;
    public Object velocityVector;
    public final MutableState<Object> isRunning;
    public final Function0 onCancel;

    public AnimationScope(FunctionPair typeConverter, MutableState<Object> value, Object velocityVector, MutableState<Object> isRunning, Function0 onCancel) {
        this.typeConverter = typeConverter;
        this.value = value;
        this.velocityVector = velocityVector;
        this.isRunning = isRunning;
        this.onCancel = onCancel;
    }
}
