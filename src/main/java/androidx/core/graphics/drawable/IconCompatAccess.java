/*
 * Lives in IconCompat's own package, so it can read package-private fields and a constant that
 * code in other packages cannot reach.
 */
package androidx.core.graphics.drawable;

import android.graphics.PorterDuff;

/**
 * Reads IconCompat's package-private state (the icon object, the tint mode and its default) for
 * the program's copy of IconCompat.toIcon in unnamed.ShortcutUtils.
 */
public final class IconCompatAccess {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = IconCompat.DEFAULT_TINT_MODE;

    private IconCompatAccess() {
    }

    public static Object obj1(IconCompat icon) {
        return icon.mObj1;
    }

    public static PorterDuff.Mode tintMode(IconCompat icon) {
        return icon.mTintMode;
    }
}
