/*
 * Settles a page's JsResult from a dialog button, whichever dialog and button fired it; the parity
 * of kind decides the outcome.
 */
package unnamed;

import android.webkit.JsResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A button of a web page's alert, beforeunload or confirm dialog (a DialogBuilder button
 * callback): the even kinds 0, 2 and 4 (confirm) confirm the page's JsResult, the odd kinds 1, 3
 * and 5 (cancel) cancel it.
 */
public final class JsResultButtonListener implements Function2 {
    public final JsResult result;
    public final int kind;

    public JsResultButtonListener(JsResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog, Object which) {
        // For example, kind 4 is even and confirms, while kind 3 is odd and cancels. A negative
        // odd kind leaves -1 here and also cancels.
        if (this.kind % 2 == 0) {
            this.result.confirm();
        } else {
            this.result.cancel();
        }
        return Unit.INSTANCE;
    }
}
