/*
 * Emits foundation's Spacer with the given modifier, taking the composer first instead of last.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Foundation's Spacer: an empty layout of the size its modifier gives.
 */
public final class SpacerComposables {
    private SpacerComposables() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        // Passing 0 as the change flags marks nothing as known unchanged, so Spacer checks the
        // modifier itself.
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
