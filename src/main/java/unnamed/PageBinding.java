/*
 * Groups the page's views, already built, so code reaches them through fields instead of looking
 * them up; getRoot returns the column as the RootViewProvider view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import module.tab.PageSearchTool;

import view.Column;
import view.M3Text;
import view.Tab;

/**
 * The network-log page's view binding (layout sniff_list_page, built by SniffListBinder kind 0):
 * root column, the frame the per-type lists go into (group), the progress bar (pb), the search
 * tool (pt), the type tabs (tab) and the progress text (tvpro).
 */
public final class PageBinding implements RootViewProvider {
    public final Column root;
    public final FrameLayout container;
    public final LinearProgressIndicator progress;
    public final PageSearchTool searchTool;
    public final Tab tabLayout;
    public final M3Text progressText;

    /**
     * Takes views that the caller has already built or found; this class never inflates, so
     * whoever constructs it decides the structure of the tree.
     */
    public PageBinding(Column root, FrameLayout container, LinearProgressIndicator progress, PageSearchTool searchTool,
            Tab tabLayout, M3Text progressText) {
        this.root = root;
        this.container = container;
        this.progress = progress;
        this.searchTool = searchTool;
        this.tabLayout = tabLayout;
        this.progressText = progressText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
