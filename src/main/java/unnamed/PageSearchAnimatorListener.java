/*
 * Passes each ValueAnimator frame, with the stored tool, to one of two static PageSearchTool
 * methods. kind is fixed at construction, so one listener drives only one direction, and two
 * listeners are needed for both.
 */
package unnamed;

import android.animation.ValueAnimator;

import module.tab.PageSearchTool;

public final class PageSearchAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final PageSearchTool tool;

    public PageSearchAnimatorListener(PageSearchTool tool, int i) {
        this.kind = i;
        this.tool = tool;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // kind 0 expands the search field, and any other value collapses it.
        switch (kind) {
            case 0:
                PageSearchTool.expandSearchEdit(tool, valueAnimator);
                return;
            default:
                PageSearchTool.collapseSearchEdit(tool, valueAnimator);
                return;
        }
    }
}
