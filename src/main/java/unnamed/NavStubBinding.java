package unnamed;

import android.view.View;

/**
 * The views of a toolbar item of layout nav_stub (NavBarAdapter2), found by id when the row is
 * created.
 */
public final class NavStubBinding implements RootViewProvider {
    public final android.widget.FrameLayout rootView;

    public NavStubBinding(android.widget.FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
