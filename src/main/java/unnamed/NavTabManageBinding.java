package unnamed;

import android.view.View;

/**
 * The views of a toolbar item of layout nav_tab_manage (NavBarAdapter2), found by id when the row is
 * created.
 */
public final class NavTabManageBinding implements RootViewProvider {
    public final android.widget.FrameLayout rootView;
    public final view.M3Img img;
    public final android.widget.TextView tv;

    public NavTabManageBinding(android.widget.FrameLayout rootView, view.M3Img img, android.widget.TextView tv) {
        this.rootView = rootView;
        this.img = img;
        this.tv = tv;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
