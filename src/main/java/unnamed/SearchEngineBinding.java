/*
 * Holds the already inflated views of one engine picker cell and exposes its FrameLayout as the
 * root through RootViewProvider. It has no logic, so callers fill in the icon and name and style
 * the panel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * A cell of the search engine picker (layout search_2, MultiTypeViewAdapter's default kind): the
 * engine's icon, the panel outlined for the engine in use, its name.
 */
public final class SearchEngineBinding implements RootViewProvider {
    public final FrameLayout root;
    public final ImageView icon;
    public final LinearLayoutCompat panel;
    public final TextView name;

    public SearchEngineBinding(FrameLayout root, ImageView icon, LinearLayoutCompat panel, TextView name) {
        this.root = root;
        this.icon = icon;
        this.panel = panel;
        this.name = name;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
