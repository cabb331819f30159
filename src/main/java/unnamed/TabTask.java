/*
 * Closes every tab of a TabManager2 except one, as a Runnable. It first copies the other tabs,
 * then removes and destroys each one. It refreshes the pager adapter once and selects the kept tab
 * last. kind is never read.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A tab job posted to the pager. kind 5: the page-list menu's "close other tabs" (DispatchLambda
 * 16): every tab but tab is removed and destroyed, after tab has been selected.
 */
public final class TabTask implements Runnable {
    public final int kind;
    public final TabManager2 tabManager;
    public final WebContent tab;

    public TabTask(int kind, TabManager2 tabManager, WebContent tab) {
        this.kind = kind;
        this.tabManager = tabManager;
        this.tab = tab;
    }

    @Override
    public final void run() {
        // Collected first, so the removals do not shift the tabs still being read.
        ArrayList others = new ArrayList();
        // Iterating the live list while removing from it would disturb the iteration, so the copy
        // is made first.
        for (Object item : tabManager.getTabs()) {
            if (item != tab) {
                others.add(item);
            }
        }
        for (Object item : others) {
            WebContent closing = (WebContent) item;
            // Each tab is taken out of the list before onDestroy runs, so the list never holds a
            // destroyed tab.
            tabManager.getTabs().remove(closing);
            closing.onDestroy();
        }
        // The adapter is told once, after all removals; selectTab runs afterwards, when only the
        // kept tab remains.
        tabManager.getAdapter().notifyDataSetChanged();
        tabManager.selectTab(tab);
    }
}
