package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A pair of functions under its short code, in the two roles the Compose copies give it: a Saver
 * (R = save (SaverScope, value) -> saved, S = restore saved -> value; kind 12 is the selection
 * registrar's) and a TwoWayConverter (R = to vector, S = from vector).
 */
public final class oz2 implements Saver, TwoWayConverter {
    public final int kind;
    public final Object R;
    public final Object S;

    public oz2(int kind, Object first, Object second) {
        this.kind = kind;
        this.R = first;
        this.S = second;
    }

    @Override
    public final Object save(SaverScope scope, Object value) {
        return ((Function2) this.R).invoke(scope, value);
    }

    @Override
    public final Object restore(Object value) {
        return ((Function1) this.S).invoke(value);
    }

    @Override
    public final Function1 getConvertToVector() {
        return (Function1) this.R;
    }

    @Override
    public final Function1 getConvertFromVector() {
        return (Function1) this.S;
    }
}
