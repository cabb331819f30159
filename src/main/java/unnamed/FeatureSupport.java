/*
 * Decides framework support from the running API level, and WebView support from the flag check
 * inherited from FeatureFlag2.
 */
package unnamed;

import android.os.Build;

/**
 * One WebView feature (androidx.webkit's ApiFeature): supported by the framework from API level
 * minSdk on (0: the framework has no such API), and by the WebView APK when the APK reports its
 * key (FeatureFlag2.isEnabled).
 */
public final class FeatureSupport extends FeatureFlag2 {
    public final int minSdk;

    public FeatureSupport(String name, String key, int minSdk) {
        super(name, key);
        this.minSdk = minSdk;
    }

    @Override
    public boolean isAvailable() {
        // For example, minSdk 29 counts as supported on API 30 but not on API 28, and minSdk 0 is
        // never supported.
        return this.minSdk > 0 && Build.VERSION.SDK_INT >= this.minSdk;
    }

    public boolean isSupportedByFramework() {
        return isAvailable();
    }

    public boolean isSupportedByWebView() {
        return isEnabled();
    }
}
