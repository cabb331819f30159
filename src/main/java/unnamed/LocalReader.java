/*
 * Static wrapper around the accessor scope's getCurrentValue, so a computed default can read the
 * value another local has at that point in the composition.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;

/** Reads a composition local from a computed default's scope (currentValue). */
public final class LocalReader {
    private LocalReader() {
    }

    public static Object read(CompositionLocalAccessorScope scope, CompositionLocal local) {
        return scope.getCurrentValue(local);
    }
}
