/*
 * Exposes Compose's LocalContext and LocalView locals as static fields, read once when the class
 * loads.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Compose's Android composition locals, under the names the program's copies read them. */
public final class ContextKeyHolder {
    /** LocalContext. */
    public static final ProvidableCompositionLocal key = AndroidCompositionLocals_androidKt.getLocalContext();
    /** LocalView. */
    public static final ProvidableCompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();

    /**
     * Private, so the holder is never instantiated.
     */
    private ContextKeyHolder() {
    }
}
