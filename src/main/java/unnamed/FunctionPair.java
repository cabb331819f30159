/*
 * Stores two untyped functions and exposes them in two roles. As a Saver, save calls first with
 * the scope and value, and restore calls second with the saved form. As a TwoWayConverter, the
 * same two objects are returned as the conversions. The caller must pass functions of the arity
 * each role casts to; a mismatch surfaces as a ClassCastException on first use.
 */
package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A pair of functions, in the two roles the Compose copies give it: a Saver (first = save
 * (SaverScope, value) -> saved, second = restore saved -> value; kind 12 is the selection
 * registrar's) and a TwoWayConverter (first = to vector, second = from vector).
 */
public final class FunctionPair implements Saver, TwoWayConverter {
    public final int kind;
    public final Object first;
    public final Object second;

    public FunctionPair(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object save(SaverScope scope, Object value) {
        // kind is never read, so every pair saves and restores the same way.
        return ((Function2) this.first).invoke(scope, value);
    }

    @Override
    public final Object restore(Object value) {
        return ((Function1) this.second).invoke(value);
    }

    @Override
    public final Function1 getConvertToVector() {
        return (Function1) this.first;
    }

    @Override
    public final Function1 getConvertFromVector() {
        return (Function1) this.second;
    }
}
