/*
 * Runs the row that was chosen in the page manager's long-press menu on one tab. Rows are matched
 * by identity against the four TabAction instances the caller built, so the caller must pass those
 * same objects. Closing other tabs goes through TabManager.instance and then refreshes the
 * adapter. Copying writes to the system clipboard and shows a toast on the main handler. Showing
 * pages opens a DispatchHolder menu anchored at anchor.
 */
package unnamed;

import android.content.ClipboardManager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The page manager's long-press menu on a tab (ClickDispatcher kind 7): runs the chosen row.
 * closeOthers closes every other tab, copyTitle and copyUrl copy the tab's title or address, and
 * showPages (offered for the current tab) lists the pages inside the tab.
 */
public final class TabActionHandler implements Function1 {
    public final TabAction closeOthers;
    public final TabManager2 tab;
    public final PageManageAdapter adapter;
    public final TabAction copyTitle;
    public final TabAction copyUrl;
    public final TabAction showPages;
    public final View anchor;

    public TabActionHandler(TabAction closeOthers, TabManager2 tab, PageManageAdapter adapter, TabAction copyTitle,
                            TabAction copyUrl, TabAction showPages, View anchor) {
        this.closeOthers = closeOthers;
        this.tab = tab;
        this.adapter = adapter;
        this.copyTitle = copyTitle;
        this.copyUrl = copyUrl;
        this.showPages = showPages;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object chosen) {
        // Matching uses ==, not equals, so an equal but different TabAction matches no branch and
        // nothing happens.
        if (chosen == this.closeOthers) {
            TabManager manager = TabManager.instance;
            List tabs = (List) manager.tabList;
            // The other tabs are collected first, as closing shifts the indexes.
            ArrayList others = new ArrayList();
            for (Object other : tabs) {
                if (other != this.tab) {
                    others.add(other);
                }
            }
            for (Object other : others) {
                // Each index is looked up again because earlier closes shift the list. For
                // example, with tabs [A, B, C] and B kept, closing A at 0 leaves C at index 1, not
                // 2. A tab that is already gone gives -1 and is skipped.
                int index = tabs.indexOf(other);
                if (index >= 0) {
                    manager.closeTab(index);
                }
            }
            // The adapter is refreshed once, after all closes, and not after each one.
            this.adapter.notifyDataSetChanged();
        } else if (chosen == this.copyTitle) {
            AppendUtil.copyText(this.tab.getTitle(), (ClipboardManager) AppServices.getSystemService("clipboard"));
            AppendUtil.toast("\u5df2\u590d\u5236\u6807\u9898", MainThread.MAIN_HANDLER);
        } else if (chosen == this.copyUrl) {
            AppendUtil.copyText(this.tab.getUrl(), (ClipboardManager) AppServices.getSystemService("clipboard"));
            AppendUtil.toast("\u5df2\u590d\u5236\u94fe\u63a5", MainThread.MAIN_HANDLER);
        } else if (chosen == this.showPages) {
            // The list of the tab's pages (DispatchHolder.setupMenu: anchor view, tab).
            new DispatchHolder(3, this.anchor, this.tab).setupMenu();
        }
        // A choice that matches no row falls through, and only Unit is returned.
        return Unit.INSTANCE;
    }
}
