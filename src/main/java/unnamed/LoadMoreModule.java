/*
 * Bridges a program listener to BRVAH's load-more module: enable() installs a listener that
 * forwards each load request to onLoadMore, then turns load-more on.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

/**
 * A list's load-more row (BRVAH's load-more module of adapter): set onLoadMore (a BRVAH
 * OnLoadMoreListener or a RefreshListener), then enable() turns the row on.
 */
public final class LoadMoreModule {
    public final BaseQuickAdapter adapter;
    public Object onLoadMore;

    public LoadMoreModule(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    public final void enable() {
        BaseLoadMoreModule module = this.adapter.getLoadMoreModule();
        // onLoadMore is read once here, so a later change to it takes effect only after another
        // enable() call.
        Object listener = this.onLoadMore;
        module.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A listener of neither type makes a load request do nothing.
                if (listener instanceof OnLoadMoreListener) {
                    ((OnLoadMoreListener) listener).onLoadMore();
                } else if (listener instanceof RefreshListener) {
                    ((RefreshListener) listener).refresh();
                }
            }
        });
        // Turned on only after the listener is set, so the first request finds it in place.
        module.setEnableLoadMore(true);
    }
}
