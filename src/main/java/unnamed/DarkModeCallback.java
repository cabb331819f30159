/*
 * Runs a script string in a page's web view when it is handed one, and posts the call so it runs
 * on the view's thread.
 */
package unnamed;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 11: receives the colour-mode script that SuspendLambdaTask kind 23 prepares for a web page
 * (BrowserPage.applyDarkMode, when the site's or the global colour mode is on) and runs it in the
 * page's web view.
 */
public final class DarkModeCallback implements Function1 {
    public final int kind;
    public final BrowserPage page;

    public DarkModeCallback(int kind, BrowserPage page) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke(Object script) {
        // Read once into a local, so the posted task uses this view even if the page's field
        // changes before the task runs.
        WebView webView = this.page.webView;
        if (webView != null && script instanceof String) {
            webView.post(() -> webView.evaluateJavascript((String) script, null));
        }
        return Unit.INSTANCE;
    }
}
