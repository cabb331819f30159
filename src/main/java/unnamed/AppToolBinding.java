/*
 * Holds the app manager page's views, each found once by id in the inflated layout. inflate builds
 * the layout and hands it to bind, which fails at once when a required view is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.obtezo.bbrowser.R;

/**
 * The app manager page (layout app_tool_page): root (CoordinatorLayout), toolbar (with the
 * search menu item, menu app_tool_menu), recyclerView (the installed apps) and loadingView (shown
 * until the list is loaded).
 */
public final class AppToolBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    public final View loadingView;

    public AppToolBinding(CoordinatorLayout root, MaterialToolbar toolbar, RecyclerView recyclerView, View loadingView) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static AppToolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and with attachToParent true the root is added
        // to parent afterwards, so parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.app_tool_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppToolBinding bind(View root) {
        // id always holds the last id looked up, so on failure the message names the first missing
        // view: if toolbar is found but recyclerView is not, it names R.id.recyclerView.
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
        if (toolbar != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView != null) {
                id = R.id.loadingView;
                View loadingView = ViewBindings.findChildViewById(root, id);
                if (loadingView != null) {
                    // The layout's root must be a CoordinatorLayout, or this cast throws.
                    return new AppToolBinding((CoordinatorLayout) root, toolbar, recyclerView, loadingView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
