/*
 * A page WebView tied to its BrowserPage; the page's site settings can make it report a visible
 * window to the WebView even when its real window is hidden.
 */
package module.webpage;

import android.view.View;

import com.obtezo.bbrowser.BrowserActivity;

import unnamed.BrowserPage;
import unnamed.ShortcutUtils;

public final class BrowserPageWebView extends WebPageWebView {
    public final BrowserPage page;

    public BrowserPageWebView(BrowserPage gp, BrowserActivity activity) {
        super(activity);
        page = gp;
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        if (ShortcutUtils.isVisibleInList(page.siteSettings)) {
            super.onWindowVisibilityChanged(View.VISIBLE);
        } else {
            super.onWindowVisibilityChanged(visibility);
        }
    }
}
