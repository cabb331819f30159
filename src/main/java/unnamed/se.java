package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * The scope of one frame of a running animation (Compose's AnimationScope, whose class is final)
 * under its short code, with the members the animation blocks read: a the type converter (S turns
 * a velocity vector back into a value), e the current value, f the velocity vector, i whether the
 * animation still runs, d what cancelling it does.
 */
public final class se {
    public final oz2 a;
    public final MutableState<Object> e;
    public Object f;
    public final MutableState<Object> i;
    public final Function0 d;

    public se(oz2 typeConverter, MutableState<Object> value, Object velocityVector, MutableState<Object> isRunning, Function0 onCancel) {
        this.a = typeConverter;
        this.e = value;
        this.f = velocityVector;
        this.i = isRunning;
        this.d = onCancel;
    }
}
