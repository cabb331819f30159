/*
 * Cancels the page's JsResult whenever its dialog goes away, whatever kind the listener was built
 * with.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Dismissing a web page's alert (0), beforeunload (1) or confirm (2) dialog cancels its
 * JsResult, so the page never waits on a dialog that is gone (an answered result ignores it).
 */
public final class JsResultDismissListener implements DialogInterface.OnDismissListener {
    public final JsResult result;
    public final int kind;

    public JsResultDismissListener(JsResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // dialog is not read, so the JsResult alone decides what the page sees.
        this.result.cancel();
    }
}
