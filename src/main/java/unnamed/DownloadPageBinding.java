/*
 * Builds the download page's view tree and keeps direct references to its parts. inflate inflates
 * the layout, then looks up each required view in a fixed order, setting id before each lookup, so
 * whichever lookup fails first is the one the exception names. Only when all five views are found
 * is the binding built, with the root cast to Column and the action bar bound through
 * ActionBarBinding.bind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtezo.bbrowser.R;

import module.download.DownloadFileType;
import module.tab.PageSearchTool;

import view.Column;

/**
 * View binding of the download page (layout download_page): the search tool bar (pt), the file
 * type strip (type), the pull-to-refresh list (refresh holding rec) and the selection action bar
 * (ee, an action bar include).
 */
public final class DownloadPageBinding implements RootViewProvider {
    public final Column root;
    public final PageSearchTool searchTool;
    public final DownloadFileType typeSelector;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ActionBarBinding actionBar;

    public DownloadPageBinding(Column root, PageSearchTool searchTool, DownloadFileType typeSelector,
                               SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, ActionBarBinding actionBar) {
        this.root = root;
        this.searchTool = searchTool;
        this.typeSelector = typeSelector;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.actionBar = actionBar;
    }

    /** Inflates the layout without a parent; a missing view is reported by its id. */
    public static DownloadPageBinding inflate(Context context) {
        // With a null parent and attach set to false, the root is returned unattached, and the
        // caller must add it to a container itself.
        View view = LayoutInflater.from(context).inflate(R.layout.download_page, null, false);
        int id = R.id.pt;
        // A null result counts as a missing view and drops straight to the throw below, with id
        // still holding R.id.pt.
        PageSearchTool searchTool = (PageSearchTool) CaptureUtils.findViewByIdRecursive(view, id);
        if (searchTool != null) {
            id = R.id.type;
            DownloadFileType typeSelector = (DownloadFileType) CaptureUtils.findViewByIdRecursive(view, id);
            if (typeSelector != null) {
                id = R.id.refresh;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) CaptureUtils.findViewByIdRecursive(view, id);
                if (refreshLayout != null) {
                    id = R.id.rec;
                    RecyclerView recyclerView = (RecyclerView) CaptureUtils.findViewByIdRecursive(view, id);
                    if (recyclerView != null) {
                        id = R.id.ee;
                        View bar = CaptureUtils.findViewByIdRecursive(view, id);
                        if (bar != null) {
                            // The root is cast to Column without a check, so a layout whose root
                            // is another type fails here with ClassCastException.
                            return new DownloadPageBinding((Column) view, searchTool, typeSelector, refreshLayout,
                                    recyclerView, ActionBarBinding.bind(bar));
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if refresh is missing, id was
        // last set to R.id.refresh, so getResourceName puts that resource's full name into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
