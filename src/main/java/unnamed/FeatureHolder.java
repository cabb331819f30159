/*
 * Exposes Compose foundation's BringIntoViewSpec companion object as a static constant so Java
 * code can reach it.
 */
package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/** Compose foundation's BringIntoViewSpec companion (holder of the default spec). */
public final class FeatureHolder {
    public static final BringIntoViewSpec.Companion INSTANCE = BringIntoViewSpec.Companion;

    private FeatureHolder() {
    }
}
