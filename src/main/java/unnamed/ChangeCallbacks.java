/*
 * Groups static helpers: two identity-only key objects for context menu items and a
 * hardware-bitmap check that guards against older platforms.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

/**
 * Small library helpers called under this name: Coil's Bitmap.Config.isHardware, and the keys of
 * the text context menu's items (Compose's TextContextMenuKeys: j = copy, l = select all).
 */
public final class ChangeCallbacks {
    /** Key of the "copy" item of the text context menu. */
    public static final Object j = new Object();
    /** Key of the "select all" item of the text context menu. */
    public static final Object l = new Object();

    private ChangeCallbacks() {
    }

    /** Whether the config is Bitmap.Config.HARDWARE (which exists from API 26). */
    public static boolean isHardware(Bitmap.Config config) {
        // The SDK check comes first so Bitmap.Config.HARDWARE is never read below API 26; a null
        // config simply yields false.
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    /** Same as {@link #isHardware}. */
    public static boolean isHardwareConfig(Bitmap.Config config) {
        return isHardware(config);
    }
}
