/*
 * A WebViewClient that overrides nothing and only records an int kind, so every load is handled by
 * the platform default.
 */
package unnamed;

import android.webkit.WebViewClient;

/**
 * The WebViewClient of module.other.webactivity.WebActivity (kind 2): pages and their links load
 * inside the activity's own WebView (the platform's default handling).
 */
public final class WebActivityViewClient extends WebViewClient {
    public final int kind;

    public WebActivityViewClient(int kind) {
        this.kind = kind;
    }
}
