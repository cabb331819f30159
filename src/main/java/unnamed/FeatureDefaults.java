/*
 * Caches Compose foundation's default bring-into-view spec in a static field, read once when the
 * class loads.
 */
package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/** The default bring-into-view spec (scrolls just enough to show the item). */
public final class FeatureDefaults {
    public static final BringIntoViewSpec DEFAULT = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation_release();

    private FeatureDefaults() {
    }
}
