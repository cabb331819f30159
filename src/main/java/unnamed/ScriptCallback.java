/*
 * Receives the string result of evaluateJavascript and acts on it by kind. Only kind 4 does
 * anything, closing the page's tab when the probe answered true; every other kind ignores the
 * value.
 */
package unnamed;

import android.webkit.ValueCallback;

/**
 * The result of a script run in a page (WebView.evaluateJavascript). Kind 2 (a user script's
 * menu command, target GmScript): the result is not used. Kind 4 (target BrowserPage): the probe a
 * download start runs, "document has only html, head and body": a page that is blank apart from
 * the download it started is closed.
 */
public final class ScriptCallback implements ValueCallback<String> {
    public final int kind;
    public final Object target;

    public ScriptCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceiveValue(String value) {
        // evaluateJavascript hands over the result JSON-encoded, so a script that yields the
        // boolean true arrives as the text "true"; null or any other text leaves the page open,
        // and target is cast to BrowserPage only on this path.
        if (this.kind == 4 && "true".equals(value)) {
            BrowserPage page = (BrowserPage) this.target;
            page.tab.closeTab(page);
        }
    }
}
