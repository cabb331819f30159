/*
 * Fetches this app's own package record through the context's package manager and turns any
 * failure into null, so callers need only a null check.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Package information of this app.
 */
public final class PackageInfoUtils {
    private PackageInfoUtils() {
    }

    /**
     * This app's own PackageInfo, or null when the package manager cannot give it.
     */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 requests no optional fields, so only the basic record comes back.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
