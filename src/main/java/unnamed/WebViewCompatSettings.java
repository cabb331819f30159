/*
 * Applies WebView dark-mode settings, converting the platform WebSettings through the
 * support-library boundary when only the WebView package offers a feature; a feature neither side
 * supports goes to FeatureErrors.reportUnsupported.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebSettings;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public abstract class WebViewCompatSettings {
    /**
     * Conversion uses the converter stored in WebViewFeatureHolder and is cast to the boundary
     * interface; a ClassCastException is rethrown unless it matches the one wrapper case below.
     */
    public static WebSettingsBoundaryWrapper toBoundarySettings(WebSettings webSettings) {
        try {
            return new WebSettingsBoundaryWrapper((WebSettingsBoundaryInterface) BoundaryReflection.castToClass(WebSettingsBoundaryInterface.class,
                    ((WebkitToCompatConverterBoundaryInterface) WebViewFeatureHolder.converter.kind).convertSettings(webSettings)));
        } catch (ClassCastException e) {
            // Android 11 may hand out a wrapper that cannot be converted
            if (Build.VERSION.SDK_INT == 30 && "android.webkit.WebSettingsWrapper".equals(webSettings.getClass().getCanonicalName())) {
                return new NoOpWebSettingsCompat(null);
            }
            throw e;
        }
    }

    public static void setAlgorithmicDarkening(WebSettings webSettings, boolean allow) {
        // Algorithmic darkening has no framework path here, so only WebView support is checked.
        if (WebViewFeatureFlags.algorithmicDarkening.isSupportedByWebView()) {
            toBoundarySettings(webSettings).setAlgorithmicDarkening(allow);
            return;
        }
        FeatureErrors.reportUnsupported("This method is not supported by the current version of the framework and the current WebView APK");
    }

    public static void setForceDarkMode(WebSettings webSettings, int mode) {
        FeatureSupport featureSupport = WebViewFeatureFlags.forceDark;
        // The framework call wins whenever both sides support force dark.
        if (featureSupport.isSupportedByFramework()) {
            webSettings.setForceDark(mode);
        } else if (featureSupport.isSupportedByWebView()) {
            toBoundarySettings(webSettings).setForceDark(mode);
        } else {
            FeatureErrors.reportUnsupported("This method is not supported by the current version of the framework and the current WebView APK");
        }
    }
}
