/*
 * Decides whether shared storage can be read, picking the permissions to check by the level
 * VersionChecks.isAtLeast reports. From 33 it checks media images, media video or manage-storage;
 * from 30, read-external or manage-storage; below 30, only read-external. Subclasses decide how
 * manage-storage is checked.
 */
package unnamed;

import android.content.Context;

public abstract class StoragePermissionChecker extends BasePermissionChecker {
    public final boolean hasStoragePermission(Context context) {
        if (VersionChecks.isAtLeast(context, 33)) {
            // A checkSelfPermission result of 0 is PERMISSION_GRANTED.
            if (CommonUtils.hasPermission(context, "android.permission.READ_MEDIA_IMAGES") || context.checkSelfPermission("android.permission.READ_MEDIA_VIDEO") == 0 || hasManageStorage(context, "android.permission.MANAGE_EXTERNAL_STORAGE", false)) {
                return true;
            }
        } else if (!VersionChecks.isAtLeast(context, 30)) {
            return CommonUtils.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
        } else {
            if (CommonUtils.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE") || hasManageStorage(context, "android.permission.MANAGE_EXTERNAL_STORAGE", false)) {
                return true;
            }
        }
        return false;
    }

    public abstract boolean hasManageStorage(Context context, String str, boolean z);
}
