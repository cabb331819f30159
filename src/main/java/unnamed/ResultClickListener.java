/*
 * Called with a dialog and a button index, it cancels the stored JsResult whatever those arguments
 * or kind are, and returns Unit.
 */
package unnamed;

import android.webkit.JsResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The cancel button of a web page's prompt dialog (kind 6): cancels the page's JsPromptResult. */
public final class ResultClickListener implements Function2 {
    public final int kind;
    public final JsResult result;

    public ResultClickListener(int kind, JsResult result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final Object invoke(Object dialog, Object which) {
        this.result.cancel();
        return Unit.INSTANCE;
    }
}
