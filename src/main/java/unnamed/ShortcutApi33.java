/*
 * Applies one fixed API 33 builder setting: an empty mask clears every exclusion, so no surface is
 * excluded for the shortcut.
 */
package unnamed;

import android.content.pm.ShortcutInfo;

/** ShortcutInfo.Builder calls of API 33. */
public final class ShortcutApi33 {
    private ShortcutApi33() {
    }

    /** The requested shortcut is excluded from no surface. */
    public static void applyExcludedSurfaces(ShortcutInfo.Builder builder) {
        builder.setExcludedFromSurfaces(0);
    }
}
