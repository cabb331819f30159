/*
 * Holds the root frame, the icon and the label of one nav_gm row, so the adapter fills them
 * without further lookups. getRoot returns the frame that the list shows.
 */
package unnamed;

import android.view.View;

/**
 * The views of a toolbar item of layout nav_gm (NavBarAdapter2), found by id when the row is
 * created.
 */
public final class NavGmBinding implements RootViewProvider {
    public final android.widget.FrameLayout rootView;
    public final view.M3Img img;
    public final android.widget.TextView t;

    public NavGmBinding(android.widget.FrameLayout rootView, view.M3Img img, android.widget.TextView t) {
        this.rootView = rootView;
        this.img = img;
        this.t = t;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
