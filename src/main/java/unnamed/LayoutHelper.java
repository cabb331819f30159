/*
 * Cannot be instantiated; its one static call forwards to Compose's materializeModifier, which
 * takes the current composer and so runs during composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Layout helpers of emitted nodes.
 */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    /** The modifier with its composed parts built in this composition (Compose's materializeModifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
