/*
 * On a dialog button press, copies its stored text to the clipboard, then posts a fixed toast
 * through the app's main handler.
 */
package unnamed;

import android.content.ClipboardManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A dialog button that copies a text to the clipboard and shows the "copied" toast (the cookie
 * dialog's "copy", DispatchLambda case 22). kind is the caller's variant (1).
 */
public final class CopyTextAction implements Function2 {
    public final int kind;
    public final String text;

    public CopyTextAction(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object dialog, Object which) {
        // The clipboard manager is looked up again on each press through
        // StringFormat.getSystemService.
        AppendUtil.copyText(this.text, (ClipboardManager) StringFormat.getSystemService("clipboard"));
        // The toast is posted through AppContext.mainHandler, after the copy.
        AppendUtil.toast("\u5df2\u590d\u5236", AppContext.mainHandler);
        return Unit.INSTANCE;
    }
}
