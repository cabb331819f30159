/*
 * Holds the root frame and the icon of one icon-only nav_icon row. getRoot returns the frame,
 * which is what the list attaches to the bar.
 */
package unnamed;

import android.view.View;

/**
 * The views of a toolbar item of layout nav_icon (NavBarAdapter2), found by id when the row is
 * created.
 */
public final class NavIconBinding implements RootViewProvider {
    public final android.widget.FrameLayout rootView;
    public final view.M3Img img;

    public NavIconBinding(android.widget.FrameLayout rootView, view.M3Img img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
