/*
 * Applies one dark-mode change to the bridge's current WebView. The WebView is fetched from
 * webViewProvider at call time, and a null result means nothing happens. Kind 0 goes through the
 * compat helper only when the ALGORITHMIC_DARKENING feature check passes. Any other kind sets
 * force dark, which is skipped below API 29, where WebSettings.setForceDark does not exist.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dark rendering of the page the JS bridge serves, as the page asks: kind 0
 * "setAlgorithmicDarkeningAllowed" lets the WebView darken the page (where the WebView supports
 * it), kind 1 "setForceDark" turns forced dark on or off (API 29 and up).
 */
public final class ForceDarkAction implements Function0 {
    public final JsBridge bridge;
    public final boolean allow;
    public final int kind;

    public ForceDarkAction(JsBridge bridge, boolean allow, int kind) {
        this.bridge = bridge;
        this.allow = allow;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        WebView webView = (WebView) this.bridge.webViewProvider.get();
        // With no WebView, the method returns Unit without changing any setting.
        if (webView == null) {
            return Unit.INSTANCE;
        }
        WebSettings settings = webView.getSettings();
        if (this.kind == 0) {
            if (ViewUtils.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                WebViewCompatSettings.setAlgorithmicDarkening(settings, this.allow);
            }
        } else if (Build.VERSION.SDK_INT >= 29) {
            // allow true maps to FORCE_DARK_ON and false to FORCE_DARK_OFF; FORCE_DARK_AUTO is
            // never chosen.
            settings.setForceDark(this.allow ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);
        }
        return Unit.INSTANCE;
    }
}
