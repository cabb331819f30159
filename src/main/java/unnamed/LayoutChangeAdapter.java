/*
 * Reacts to layout changes of a view for one of three targets, picked by kind. Kind 0 posts a task
 * for a carousel layout manager, and the default kind refreshes a PreviewView; both act only when
 * the view's width or height changed. Kind 1 repositions a navigation item's badge and, when its
 * R0 and L0 fields match, enlarges the k0 view to fit the laid-out size plus margins.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;

public final class LayoutChangeAdapter implements View.OnLayoutChangeListener {

    public final int kind;
    public final Object target;

    public LayoutChangeAdapter(int i, Object target) {
        kind = i;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6,
                               int i7, int i8) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;

                // Width is right minus left and height is bottom minus top, so a pure move is
                // ignored. For example, a shift from (0,0,100,50) to (10,0,110,50) posts nothing.
                if (i3 - i != i7 - i5 || i4 - i2 != i8 - i6) {
                    view.post(new TaskDispatcher5(19, carouselLayoutManager));
                }
                break;
            case 1:
                NavigationBarItemView navigationBarItemView = (NavigationBarItemView) target;
                View k0 = navigationBarItemView.k0;
                View m0 = navigationBarItemView.m0;
                // 0 is View.VISIBLE, so the badge is updated only while m0 is shown and a badge
                // exists.
                if (m0.getVisibility() == 0) {
                    Badge badge = navigationBarItemView.Q0;
                    if (badge != null) {
                        Rect rect = new Rect();
                        m0.getDrawingRect(rect);
                        badge.setBounds(rect);
                        badge.anchorTo(m0, null);
                    }
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) navigationBarItemView.j0.getLayoutParams();
                // i9 and i10 are the view's laid-out size plus j0's margins; for example, a 100 px
                // wide view with 8 px left and right margins gives i9 = 116.
                int i9 = i3 - i + layoutParams.rightMargin + layoutParams.leftMargin;
                int i10 = i4 - i2 + layoutParams.topMargin + layoutParams.bottomMargin;
                if (navigationBarItemView.R0 == 1 && navigationBarItemView.L0 == -2) {
                    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) k0.getLayoutParams();
                    boolean z = false;
                    if (navigationBarItemView.L0 == -2 && k0.getMeasuredWidth() != i9) {
                        // Width is at least i9, otherwise J0 capped by the item's measured width
                        // minus O0 on each side. For example, i9 116, J0 200, measured width 180
                        // and O0 10 give max(116, min(200, 160)) = 160.
                        layoutParams2.width = Math.max(i9, Math.min(navigationBarItemView.J0, navigationBarItemView.getMeasuredWidth() - (navigationBarItemView.O0 * 2)));
                        z = true;
                    }
                    // Height only grows: a k0 that is already at least i10 tall is left alone.
                    if (k0.getMeasuredHeight() < i10) {
                        layoutParams2.height = i10;
                        z = true;
                    }
                    // Layout params are reassigned only when something changed, which avoids
                    // requesting another layout pass for nothing.
                    if (z) {
                        k0.setLayoutParams(layoutParams2);
                        break;
                    }
                }
                break;
            default:
                PreviewView previewView = (PreviewView) target;
                int i11 = PreviewView.f0;
                if (i3 - i != i7 - i5 || i4 - i2 != i8 - i6) {
                    previewView.a();
                    // assertMainThread runs before the viewport is read, so this branch must run
                    // on the main thread.
                    InsetsController.assertMainThread();
                    previewView.getViewPort();
                }
                break;
        }
    }
}
