/*
 * Button handler for the result dialog. It reads the recognized text from the owner's payload and
 * either opens it as a page through the tab manager or copies it to the clipboard and shows a
 * toast on the main handler.
 */
package unnamed;

import android.content.ClipboardManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The buttons of the "recognition result" dialog of the page's long-press menu: kind 0 opens the
 * recognized text in the current tab (as the menu's "open" does), kind 1 copies it.
 */
public final class QrResultAction implements Function2 {
    public final ColorFilterProvider owner;
    public final int kind;

    public QrResultAction(ColorFilterProvider owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object which) {
        // The payload must be a HitTestInfo or this cast throws ClassCastException. The text is
        // read when the button is pressed, not when the action is built.
        String text = ((HitTestInfo) this.owner.payload).recognizedText;
        // Any kind other than 0 takes the copy branch.
        if (this.kind == 0) {
            // Only the text comes from the payload; the factory's other arguments are fixed here.
            TabManager.instance.openPage(ItemListFactory.create(null, text, null, null, null, 45));
        } else {
            AppendUtil.copyText(text, (ClipboardManager) StringFormat.getSystemService("clipboard"));
            AppendUtil.toast("已复制", AppContext.mainHandler);
        }
        return Unit.INSTANCE;
    }
}
