/*
 * Applies one fixed API 29 builder setting: every call marks the shortcut as not long-lived,
 * whatever the builder held before.
 */
package unnamed;

import android.content.pm.ShortcutInfo;

/** ShortcutInfo.Builder calls of API 29. */
public final class ShortcutApi29 {
    private ShortcutApi29() {
    }

    /** The requested shortcut is not long-lived. */
    public static void applyLongLived(ShortcutInfo.Builder builder) {
        builder.setLongLived(false);
    }
}
