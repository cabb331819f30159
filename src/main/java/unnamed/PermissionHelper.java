/*
 * Checks runtime permissions against the given context and passes requests for them to
 * PermissionRequester.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Runtime permissions: whether every permission of a list is granted, and asking for the missing
 * ones (the same request as PermissionRequester's: the result goes to the callback).
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** True when each permission in permissions is granted to this app (an empty list counts as granted). */
    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            // Stops at the first permission that is not granted and returns false.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void request(PermissionRequest request, PermissionCallback callback, boolean showDialog) {
        // Passes everything to PermissionRequester unchanged, including showDialog.
        PermissionRequester.request(request, callback, showDialog);
    }
}
