/*
 * Swallows the result string of a page script: onReceiveValue ignores the value for every kind, so
 * passing this object only fills evaluateJavascript's callback parameter.
 */
package unnamed;

import android.webkit.ValueCallback;

/**
 * The result callback of a script the browser runs in a page. Kind 0 (the JS bridge's replies,
 * BzAsyncScriptTask): the reply function returns nothing the browser needs, so the result is
 * dropped.
 */
public final class ScriptResultCallback implements ValueCallback<String> {
    public final int kind;

    public ScriptResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(String value) {
    }
}
