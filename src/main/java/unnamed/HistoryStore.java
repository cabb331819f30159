/*
 * Holding the page only weakly means the adapter does not keep a closed page in memory; callers
 * must handle null from get().
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * How the history list's adapter reaches its page (to read its selection mode): get() gives the
 * BrowserSettings page, or null once it is gone.
 */
public final class HistoryStore implements Supplier2 {
    public final WeakReference<BrowserSettings> page;

    public HistoryStore(BrowserSettings page) {
        this.page = new WeakReference<>(page);
    }

    @Override
    public Object get() {
        return this.page.get();
    }
}
