/*
 * A Kotlin function object used as a menu click handler: it reads the sniffed resource's url and,
 * depending on kind, sends it to the tab manager or to the clipboard.
 */
package unnamed;

import android.content.ClipboardManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An entry of a sniffed resource's menu (LinkActionsListener): kind 0 visits the address in the
 * browser, kind 1 copies it.
 */
public final class LinkAction implements Function1 {
    public final SniffResource item;
    public final int kind;

    public LinkAction(SniffResource item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object menuItem) {
        // Any kind other than 0 takes the copy branch, and the menu item argument is never read.
        switch (this.kind) {
            case 0:
                TabManager.navigate(TabManager.instance, this.item.url, 0, 30);
                break;
            default:
                AppendUtil.copyText(this.item.url, (ClipboardManager) StringFormat.getService("clipboard"));
                AppendUtil.toast("已复制", AppContext.mainHandler);
                break;
        }
        // Unit.INSTANCE is returned because a Kotlin Function1 must give back a value.
        return Unit.INSTANCE;
    }
}
