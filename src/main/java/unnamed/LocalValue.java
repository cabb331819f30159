/*
 * Wraps one ProvidableCompositionLocal. staticOf builds the static kind, for which Compose does
 * not track individual reads, so changing the provided value recomposes all of the provided
 * content; defaultValue is used only when no provider supplies a value.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/** A composition local of the program (a Compose ProvidableCompositionLocal with its default). */
public final class LocalValue {
    public final ProvidableCompositionLocal local;

    public LocalValue(ProvidableCompositionLocal local) {
        this.local = local;
    }

    /** A static composition local whose default comes from defaultValue. */
    public static LocalValue staticOf(Function0 defaultValue) {
        return new LocalValue(CompositionLocalKt.staticCompositionLocalOf(defaultValue));
    }
}
