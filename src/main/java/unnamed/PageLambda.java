/*
 * Each call to get returns a new, empty ComposeView created on the page's context, so repeated
 * calls give different views.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;

/** Lazily made views of a page: kind 22, the ComposeView a Compose page (BrowserTabsPage mode 1) shows. */
public final class PageLambda implements Supplier2 {
    public final int kind;
    public final BrowserTabsPage page;

    public PageLambda(int kind, BrowserTabsPage page) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object get() {
        return new ComposeView(this.page.getContext());
    }
}
