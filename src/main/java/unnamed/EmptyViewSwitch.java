/*
 * A thin wrapper that keeps one BaseQuickAdapter for its lifetime; each call only writes that
 * adapter's useEmpty flag, so repeated calls change nothing further and the last call wins.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Shows or hides a list adapter's empty view (BRVAH's useEmpty flag): showEmpty() lets the
 * adapter show its empty layout while it has no items, hideEmpty() turns that off.
 */
public final class EmptyViewSwitch {
    public final BaseQuickAdapter adapter;

    public EmptyViewSwitch(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    public void showEmpty() {
        adapter.setUseEmpty(true);
    }

    public void hideEmpty() {
        adapter.setUseEmpty(false);
    }
}
