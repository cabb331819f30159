/*
 * Returns one property of a package, picked by kind, in a type that varies by property: String,
 * Long or Integer, ApplicationInfo, or a Drawable. The version, size and SDK fields read
 * packageInfo directly. The label, icon and ABI go through the lazily loaded ApplicationInfo and
 * the app-wide context's PackageManager. Missing data yields an empty string, null or "Unknown
 * ABI", depending on kind.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.obtezo.bbrowser.APP;

import java.io.File;

/**
 * Supplies one property of a [PackageData]'s package info, selected by `kind`.
 * Label, icon and ABI come from [PackageData.applicationInfoLazy].
 */
public final class AppInfoSupplier implements Supplier2 {
    /**
     * Values 0 to 8 each select one property; any other value falls to the ABI description.
     */
    public final int kind;
    public final PackageData data;

    public AppInfoSupplier(PackageData data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return data.packageInfo.packageName;
            case 1:
                return data.packageInfo.versionName;
            case 2:
                // getLongVersionCode exists only from API 28, so callers get a Long there and an
                // Integer from versionCode on older devices.
                if (Build.VERSION.SDK_INT >= 28) {
                    return Long.valueOf(data.packageInfo.getLongVersionCode());
                }
                return Integer.valueOf(data.packageInfo.versionCode);
            case 3: {
                String path;
                ApplicationInfo applicationInfo = data.packageInfo.applicationInfo;
                // With no applicationInfo or sourceDir, the path is empty; File("").length() is 0,
                // so the size formats from zero bytes.
                if (applicationInfo == null || (path = applicationInfo.sourceDir) == null) {
                    path = "";
                }
                // The APK file's byte length is formatted by formatMegabytes, and the unit text
                // "MB" is appended.
                return StringExtensions.formatMegabytes(new File(path).length()).concat("MB");
            }
            case 4:
                return data.packageInfo.applicationInfo;
            case 5: {
                ApplicationInfo app = (ApplicationInfo) data.applicationInfoLazy.getValue();
                if (app != null) {
                    Context context = APP.context;
                    CharSequence applicationLabel = context.getPackageManager().getApplicationLabel(app);
                    String strObj = applicationLabel != null ? applicationLabel.toString() : null;
                    if (strObj != null) {
                        return strObj;
                    }
                }
                // Reached when the lazy ApplicationInfo or its label is missing.
                return "";
            }
            case 6: {
                ApplicationInfo app = (ApplicationInfo) data.applicationInfoLazy.getValue();
                if (app != null) {
                    Context context = APP.context;
                    return context.getPackageManager().getApplicationIcon(app);
                }
                return null;
            }
            case 7: {
                ApplicationInfo applicationInfo2 = data.packageInfo.applicationInfo;
                // Null rather than a default when applicationInfo is absent; case 8 does the same
                // for targetSdkVersion.
                return applicationInfo2 != null ? Integer.valueOf(applicationInfo2.minSdkVersion) : null;
            }
            case 8: {
                ApplicationInfo applicationInfo3 = data.packageInfo.applicationInfo;
                return applicationInfo3 != null ? Integer.valueOf(applicationInfo3.targetSdkVersion) : null;
            }
            default:
                // The app's native library directory is preferred, and the device's first
                // supported ABI is used when it is null.
                ApplicationInfo app = (ApplicationInfo) data.applicationInfoLazy.getValue();
                String str = app != null ? app.nativeLibraryDir : null;
                if (str == null) {
                    String[] strArr = Build.SUPPORTED_ABIS;
                    str = strArr.length == 0 ? null : strArr[0];
                }
                if (str != null) {
                    // "arm64" is checked before "armeabi": a directory ending in arm64 gives
                    // "64bit", "armeabi-v7a" gives "32bit", and "x86_64" gives "Unknown ABI".
                    if (StringUtil.contains(str, "arm64", false)) {
                        return "64bit";
                    }
                    if (StringUtil.contains(str, "armeabi", false)) {
                        return "32bit";
                    }
                }
                return "Unknown ABI";
        }
    }
}
