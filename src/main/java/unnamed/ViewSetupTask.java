/*
 * Runs one of two setup steps on the page-manage views, chosen by kind, and returns Unit either
 * way. Kind 0 posts a delayed DeferredAction for the presenter on the root frame. Any other kind
 * attaches click listeners to the back, forward, icon and menu controls.
 */
package unnamed;
import kotlin.Unit;

import android.widget.FrameLayout;

import view.MyImageViewCompat;

public final class ViewSetupTask implements Supplier2 {
    public final PageManageViews views;
    public final ImageReaderWrapper presenter;
    public final int kind;

    public ViewSetupTask(PageManageViews views, ImageReaderWrapper presenter, int kind) {
        this.kind = kind;
        this.views = views;
        this.presenter = presenter;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                FrameLayout layout = (FrameLayout) views.root;
                // With no root view nothing is posted, so the deferred action never runs.
                if (layout != null) {
                    long delayMs = 250L;
                    layout.postDelayed(new DeferredAction(presenter, 1), delayMs);
                }

                return Unit.INSTANCE;
            default:
                // Only the menu listener receives the presenter; the back, forward and icon
                // listeners differ just by codes 11, 12 and 13.
                PageManageViews initializer = views;
                ((FrameLayout) initializer.btnBack).setOnClickListener(new MenuClickListener(11));
                ((FrameLayout) initializer.btnForward).setOnClickListener(new MenuClickListener(12));
                ((MyImageViewCompat) initializer.imgIcon).setOnClickListener(new MenuClickListener(13));
                ((FrameLayout) initializer.btnMenu).setOnClickListener(new ActionClickListener(9, presenter));
                return Unit.INSTANCE;
        }
    }
}
