/*
 * Calls a JavaScript callback on window.bzAsync in the WebView from JsBridge, passing an optional
 * payload as Base64. The callback can then be deleted from window.bzAsync. Nothing runs if the
 * WebView is gone.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.util.Base64;
import android.webkit.WebView;

public final class BzAsyncScriptTask implements Function0 {
    public final JsBridge webViewHolder;
    public final boolean cleanup;
    public final String functionName;
    public final String payload;

    @Override
    public final Object invoke() {
        // The delete statement is added after the call in the same script, so a one-shot callback
        // is removed right after it runs.
        String cleanup = this.cleanup ? AppendUtil.join("delete window.bzAsync.", this.functionName, ";") : "";
        String str_payload = "";
        if (this.payload != null) {
            byte[] bytes = this.payload.getBytes(TextCharsets.DEFAULT);
            bytes.getClass();
            // Flag 0 is Base64.DEFAULT, which can add line breaks; the backtick template literal
            // below accepts them. A null payload sends an empty string.
            str_payload = Base64.encodeToString(bytes, 0);
            str_payload.getClass();
        }
        WebView webView = (android.webkit.WebView) this.webViewHolder.webViewProvider.get();
        if (webView != null) {
            // The script result goes to ScriptResultCallback with argument 0.
            webView.evaluateJavascript("window.bzAsync." + this.functionName + "(`" + str_payload + "`);" + cleanup, new ScriptResultCallback(0));
        }
        return Unit.INSTANCE;
    }

    public BzAsyncScriptTask(boolean cleanup, String functionName, String payload, JsBridge webViewHolder) {
        this.cleanup = cleanup;
        this.functionName = functionName;
        this.payload = payload;
        this.webViewHolder = webViewHolder;
    }
}
