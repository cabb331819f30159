/*
 * Click handler that runs one of three JavaScript calls in the ad WebView reached through the
 * adapter's store, choosing the call by the kind given at construction; when no WebView is present
 * the click does nothing.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

public final class AdClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 each evaluate a different script, and any other
     * value takes the default branch.
     */
    public final int kind;
    public final Adapter adapter;

    public AdClickListener(Adapter adapter, int i) {
        this.kind = i;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdHolder adHolder = (AdHolder) this.adapter.store;
                WebView webView = (WebView) adHolder.getWebView();
                if (webView != null) {
                    webView.evaluateJavascript("window.markAd.d()", null);
                    return;
                }
                return;
            case 1:
                AdHolder adHolder2 = (AdHolder) this.adapter.store;
                WebView webView2 = (WebView) adHolder2.getWebView();
                if (webView2 != null) {
                    webView2.evaluateJavascript("window.markAd.x()", null);
                    return;
                }
                return;
            case 2:
                Adapter adapter = this.adapter;
                // Unlike the first two branches, this reads the host's adWebView field directly
                // and passes a JsCallback built around the adapter, so the script's result is not
                // dropped.
                WebView webView3 = ((AdHolder) adapter.store).host.adWebView;
                if (webView3 != null) {
                    webView3.evaluateJavascript("window.markAd.s()", new JsCallback(0, adapter));
                    return;
                }
                return;
            default:
                AdHolder adHolder3 = (AdHolder) this.adapter.owner;
                adHolder3.getWebView();
                return;
        }
    }
}
