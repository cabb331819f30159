/*
 * One shared fillMaxSize modifier with fraction 1.0, built once so that callers need not rebuild
 * it.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Modifier.fillMaxSize(): the whole space the parent offers. */
public final class FillModifiers {
    public static final Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    private FillModifiers() {
    }
}
