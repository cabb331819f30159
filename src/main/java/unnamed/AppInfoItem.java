/*
 * Wraps one PackageInfo and derives display values from it, each in its own Lazy, so each is
 * computed once on the first getValue and reused. The PackageManager is kept for loading the icon
 * and the label. Missing data gives fallbacks rather than errors: the default icon, the package
 * name as the label, an empty version name or ABI list, and null SDK levels.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One installed app of the app manager (AppToolAction kind 3 makes one per installed package).
 * What is slow to read (icon, label, ABI...) is read lazily, when a row or the detail dialog
 * (ClickDispatcher kind 2) first shows it.
 */
public final class AppInfoItem {
    public final PackageManager packageManager;
    public final PackageInfo packageInfo;
    public final Lazy icon;
    public final Lazy abi;
    public final Lazy versionName;
    public final Lazy versionCode;
    public final Lazy minSdk;
    public final Lazy targetSdk;
    public final Lazy packageName;
    private final Lazy labelLazy;

    public AppInfoItem(PackageManager pm, PackageInfo info) {
        this.packageManager = pm;
        this.packageInfo = info;
        this.icon = LazyKt.lazy(() -> {
            ApplicationInfo app = info.applicationInfo;
            return app != null ? (Drawable) app.loadIcon(pm) : pm.getDefaultActivityIcon();
        });
        this.labelLazy = LazyKt.lazy(() -> {
            ApplicationInfo app = info.applicationInfo;
            return app != null ? app.loadLabel(pm).toString() : info.packageName;
        });
        this.abi = LazyKt.lazy(() -> readAbis(info.applicationInfo));
        this.versionName = LazyKt.lazy(() -> info.versionName != null ? info.versionName : "");
        // From API 28, getLongVersionCode includes the major version bits; before that, the int
        // versionCode is widened to long.
        this.versionCode = LazyKt.lazy(() -> Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : (long) info.versionCode);
        // ApplicationInfo.minSdkVersion exists only from API 24, so older systems give null, as
        // does a missing applicationInfo.
        this.minSdk = LazyKt.lazy(() -> info.applicationInfo != null && Build.VERSION.SDK_INT >= 24 ? Integer.valueOf(info.applicationInfo.minSdkVersion) : null);
        this.targetSdk = LazyKt.lazy(() -> info.applicationInfo != null ? Integer.valueOf(info.applicationInfo.targetSdkVersion) : null);
        this.packageName = LazyKt.lazy(() -> info.packageName);
    }

    /** The app's name as the launcher shows it. */
    public final String label() {
        return (String) labelLazy.getValue();
    }

    /** Same as {@link #label()}. */
    public final String getName() {
        return label();
    }

    /**
     * The ABIs the app ships native code for (the lib/&lt;abi&gt;/ folders of its APK), joined by
     * ", "; empty when it has none or the APK cannot be read.
     */
    private static String readAbis(ApplicationInfo app) {
        if (app == null || app.sourceDir == null) {
            return "";
        }
        // The linked set drops repeated ABIs (one per library file) and keeps them in the order
        // they first appear in the archive.
        LinkedHashSet<String> abis = new LinkedHashSet<>();
        // try-with-resources closes the archive on every path, including the return from the
        // catch.
        try (ZipFile zip = new ZipFile(app.sourceDir)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith("lib/")) {
                    // Finds the slash after the ABI name: for lib/arm64-v8a/libx.so, end is 13 and
                    // the substring is arm64-v8a. The bare lib/ entry gives -1 and lib//x gives 4,
                    // so both are skipped.
                    int end = name.indexOf('/', 4);
                    if (end > 4) {
                        abis.add(name.substring(4, end));
                    }
                }
            }
        } catch (Exception e) {
            // Any failure opening or reading the APK gives an empty result, the same as an app
            // without native code.
            return "";
        }
        return String.join(", ", abis);
    }
}
