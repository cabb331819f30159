/*
 * An immutable record describing one app, plus two static getters that report this app's own
 * version rather than the record's.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * An installed app or an APK file: package name, label, icon, APK path, version name and code,
 * minimum and target SDK (-1 when unknown), and whether it is a system app.
 */
public final class AppInfo {
    public final String packageName;
    public final String label;
    public final Drawable icon;
    public final String sourceDir;
    public final String versionName;
    public final int versionCode;
    public final int minSdk;
    public final int targetSdk;
    public final boolean isSystem;

    public AppInfo(String packageName, String label, Drawable icon, String sourceDir, String versionName,
                   int versionCode, int minSdk, int targetSdk, boolean isSystem) {
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
        this.sourceDir = sourceDir;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.minSdk = minSdk;
        this.targetSdk = targetSdk;
        this.isSystem = isSystem;
    }

    /**
     * Returns the label, so a caller asking for a name gets the same text.
     */
    public String getName() {
        return label;
    }

    /** This app's own version code. */
    public static long versionCode() {
        // This method is static and unrelated to the versionCode field: it reads the running app
        // through CommonUtils and returns a long, while the field is an int.
        return CommonUtils.getVersionCode();
    }

    /** This app's own version name. */
    public static String versionName() {
        return CommonUtils.getVersionName();
    }
}
