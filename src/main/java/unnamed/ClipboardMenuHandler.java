/*
 * Menu-item callback on a TextHolder's text. Action 0 opens the text in a new tab on the current
 * TabManager2; any other action copies it to the clipboard and shows a toast.
 */
package unnamed;

import android.content.ClipboardManager;
import android.view.MenuItem;

public final class ClipboardMenuHandler implements Function1 {
    /**
     * 0 opens a tab; every other value copies the text.
     */
    public final int action;
    public final TextHolder textHolder;

    public ClipboardMenuHandler(TextHolder textHolder, int i) {
        this.action = i;
        this.textHolder = textHolder;
    }

    @Override
    public final Object h(Object obj) {
        MenuItem menuItem = (MenuItem) obj;
        switch (this.action) {
            case 0:
                TabManager instance = TabManager.instance;
                String str = this.textHolder.text;
                TabManager2.openTab((TabManager2) instance.currentTab, str, null, null, null, null, false, 2046);
                break;
            default:
                AppendUtil.copyToClipboard(this.textHolder.text, (ClipboardManager) StringFormat.systemService("clipboard"));
                AppendUtil.toast("已复制", AppContext.mainHandler);
                break;
        }
        return Unit.a;
    }
}
