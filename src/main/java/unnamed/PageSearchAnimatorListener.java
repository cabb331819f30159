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
        // kind 0 routes updates to c, and any other value routes them to b.
        switch (kind) {
            case 0:
                PageSearchTool.c(tool, valueAnimator);
                return;
            default:
                PageSearchTool.b(tool, valueAnimator);
                return;
        }
    }
}
