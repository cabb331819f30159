/*
 * Wraps one object obtained from the WebView glue factory. Because converter is created when the
 * class is first loaded, that first use calls into the WebView provider.
 */
package unnamed;

import androidx.webkit.internal.WebViewGlueCommunicator;

/**
 * The WebView APK's glue objects: converter.kind is its WebkitToCompatConverterBoundaryInterface
 * (turns framework WebSettings into the support library's settings).
 */
public final class WebViewFeatureHolder {
    public static final WebViewFeatureHolder converter = new WebViewFeatureHolder(WebViewGlueCommunicator.getFactory().getWebkitToCompatConverter());

    public final Object kind;

    public WebViewFeatureHolder(Object kind) {
        this.kind = kind;
    }
}
