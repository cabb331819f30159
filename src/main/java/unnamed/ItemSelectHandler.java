/*
 * Turns a popup choice into a clipboard copy. Position 0 copies the whole url, and any other
 * position copies the host that ViewHost.extractHost takes from it. A toast with a fixed message
 * then confirms the copy.
 */
package unnamed;

import android.content.ClipboardManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The choice in a popup list (a kotlin Function2 of the chosen item and its position). Kind 2 is
 * the link menu of the site information dialog: position 0 copies the link, 1 its host.
 */
public final class ItemSelectHandler implements Function2 {
    public final int kind;
    public final String url;

    public ItemSelectHandler(int kind, String url) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        int index = ((Number) position).intValue();
        String text = index == 0 ? this.url : ViewHost.extractHost(this.url);
        // A null text, for example a null result from extractHost, copies nothing and shows no
        // toast.
        if (text != null) {
            AppendUtil.copyToClipboard(text, (ClipboardManager) AppServices.getSystemService("clipboard"));
            AppendUtil.showToast("\u5df2\u590d\u5236", AppContext.mainHandler);
        }
        return Unit.INSTANCE;
    }
}
