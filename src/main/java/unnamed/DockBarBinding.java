/*
 * Groups the dock bar's root frame, arrow and bar, so click handling can move the bar without view
 * lookups.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The views of a dock bar (DockBar): the root frame, the bar itself and the arrow that moves it
 * between the bottom and the top edge (ClickHandler kind 0).
 */
public final class DockBarBinding implements RootViewProvider {
    public final FrameLayout rootView;
    public final AppCompatImageView arrow;
    public final bz.skin.LinearLayout bar;

    public DockBarBinding(FrameLayout rootView, AppCompatImageView arrow, bz.skin.LinearLayout bar) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.bar = bar;
    }

    @Override
    public View getRoot() {
        // The root frame is returned, not the bar, so the whole frame is attached or removed as
        // one.
        return rootView;
    }
}
