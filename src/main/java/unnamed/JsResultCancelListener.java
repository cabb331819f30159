/*
 * Answers the page's pending JavaScript dialog by cancelling its JsResult when the Android dialog
 * is cancelled; every kind takes this same action.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final JsResult result;

    public JsResultCancelListener(JsResult jsResult, int i) {
        this.kind = i;
        this.result = jsResult;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                this.result.cancel();
                return;
            case 1:
                this.result.cancel();
                return;
            default:
                this.result.cancel();
                return;
        }
    }
}
