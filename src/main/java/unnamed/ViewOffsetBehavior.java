/*
 * A CoordinatorLayout behavior that keeps a vertical offset for its child through an OffsetHelper
 * created on the first layout.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorBehavior {
    public OffsetHelper offsetHelper;
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(int i) {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        layoutChild(coordinatorLayout, view, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new OffsetHelper(view);
        }
        OffsetHelper offsetHelper = this.offsetHelper;
        View child = offsetHelper.view;
        offsetHelper.layoutTop = child.getTop();
        offsetHelper.layoutLeft = child.getLeft();
        this.offsetHelper.onViewLayout();
        int i = this.pendingOffset;
        if (i == 0) {
            return true;
        }
        this.offsetHelper.setTopAndBottomOffset(i);
        this.pendingOffset = 0;
        return true;
    }

    /**
     * Returns 0 until the first layout has created the helper.
     */
    public final int getOffset() {
        OffsetHelper offsetHelper = this.offsetHelper;
        if (offsetHelper != null) {
            return offsetHelper.offset;
        }
        return 0;
    }

    /**
     * Subclasses can override this to lay the child out themselves; the default is
     * CoordinatorLayout's own layout.
     */
    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        coordinatorLayout.onLayoutChild(view, layoutDirection);
    }
}
