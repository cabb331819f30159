/*
 * Keeps Compose's pivot bring-into-view spec, fetched once at class load, so TV focus scrolling
 * reuses a single instance.
 */
package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;

/** The bring-into-view spec of TV (leanback) devices: the pivot spec that keeps focus in view. */
public final class FeatureEnabled {
    public static final BringIntoViewSpec ENABLED = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();

    private FeatureEnabled() {
    }
}
