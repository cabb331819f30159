/*
 * A Runnable that reaches the tab manager through the adapter's host and replaces the adapter's
 * whole list with the current tabs.
 */
package unnamed;

/**
 * Shows the current tabs again in a tab list popup's adapter (kind 8), after a tab action changed
 * them. The adapter's host is the popup (DispatchHolder) whose second is the tab manager.
 */
public final class AdapterRefreshTask implements Runnable {
    public final int kind;
    public final MultiTypeAdapter adapter;

    public AdapterRefreshTask(int kind, MultiTypeAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // Both casts fail unless the host is a DispatchHolder whose second is a TabManager2.
        TabManager2 tabManager = (TabManager2) ((DispatchHolder) adapter.host).second;
        adapter.setList(tabManager.getTabs());
    }
}
