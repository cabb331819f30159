/*
 * Cancels the stored JsResult when the dialog is cancelled, so the page's prompt call gets an
 * answer instead of waiting.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

/** Cancelling a web page's prompt dialog (kind 1) cancels its JsPromptResult. */
public final class PromptCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final JsResult result;

    public PromptCancelListener(int kind, JsResult result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Runs on a back press or an outside-touch cancel; a plain dismiss does not call
        // OnCancelListener.
        this.result.cancel();
    }
}
