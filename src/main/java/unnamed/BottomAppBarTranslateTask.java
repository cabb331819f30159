/*
 * Runnable that sets the ActionMenuView's X translation to the value returned by bar.B for the
 * stored index and animate flag; all four values are captured at construction and read only when
 * run executes.
 */
package unnamed;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarTranslateTask implements Runnable {

    public final BottomAppBar bar;
    public final ActionMenuView view;
    public final int index;
    public final boolean animate;

    public BottomAppBarTranslateTask(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int i, boolean animate) {
        this.bar = bottomAppBar;
        this.view = actionMenuView;
        this.index = i;
        this.animate = animate;
    }

    @Override
    public final void run() {
        this.view.setTranslationX(this.bar.B(this.view, this.index, this.animate));
    }
}
