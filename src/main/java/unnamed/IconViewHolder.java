/*
 * Groups the swipe hint's three views and returns the column as the root to RootViewProvider
 * callers.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import view.Column;
import view.M3Img;

/**
 * The views of a toolbar gesture view's swipe hint (layout nav_gt, NavGestureView2): the column,
 * the icon of the action and its text.
 */
public final class IconViewHolder implements RootViewProvider {
    public final Column root;
    public final M3Img icon;
    public final TextView text;

    public IconViewHolder(Column root, M3Img icon, TextView text) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
