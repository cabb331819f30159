/*
 * Builds a providable composition local on the Compose runtime, with a factory for the fallback
 * value, and wraps each provided value in a plain ProvidedValue.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function0;

/**
 * A static CompositionLocal on the real Compose runtime (what staticCompositionLocalOf makes):
 * key.provides(value) provides a value to the content, composer.consume(key) reads it, and where
 * none is provided defaultFactory gives the value.
 */
public final class CompositionKey extends ProvidableCompositionLocal {
    public CompositionKey(Function0 defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public ProvidedValue defaultProvidedValue$runtime_release(Object value) {
        // As Compose's static locals: not dynamic, no mutation policy, state or computation.
        return new ProvidedValue(this, value, value == null, null, null, null, false);
    }
}
