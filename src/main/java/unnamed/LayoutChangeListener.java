/*
 * One layout-change listener with two behaviours, chosen by type. Type 0 treats target as a
 * SearchView and sizes and places the dropdown of its i0 text field from the width of q0 and the
 * left padding of k0. Any other type treats target as a ViewLayoutState and stores the view's
 * screen x and the window's visible display frame in it.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int type;
    public final Object target;

    public LayoutChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0:
                SearchView searchView = (SearchView) target;
                AutoCompleteTextView searchSrcTextView = searchView.i0;
                View v1 = searchView.q0;
                int width = v1.getWidth();
                // Widths of 0 or 1 are skipped, so nothing is set until q0 has a real width.
                if (width > 1) {
                    Resources res = searchView.getContext().getResources();
                    int anchorPadding = searchView.k0.getPaddingLeft();
                    Rect dropDownPadding = new Rect();
                    int offset = 0;
                    boolean available = ReflectionCompat.available;
                    boolean isLayoutRtl = searchView.getLayoutDirection() == 1;
                    // With G0 set, the dropdown icon width plus its text padding becomes the
                    // offset used below.
                    if (searchView.G0) {
                        int iconWidth =
                                res.getDimensionPixelSize(
                                        com.obtezo.bbrowser.R.dimen.abc_dropdownitem_icon_width);
                        int iconPadding =
                                res.getDimensionPixelSize(
                                        com.obtezo.bbrowser.R.dimen
                                                .abc_dropdownitem_text_padding_left);
                        offset = iconWidth + iconPadding;
                    }
                    searchSrcTextView
                            .getDropDownBackground()
                            .getPadding(dropDownPadding);
                    // In left-to-right layout the offset is anchor padding minus background left
                    // padding and icon offset, e.g. 16 - (8 + 40) = -32; in right-to-left only the
                    // background left padding is subtracted.
                    searchSrcTextView.setDropDownHorizontalOffset(
                            isLayoutRtl ? -dropDownPadding.left : anchorPadding - (dropDownPadding.left + offset));
                    // E.g. q0 width 300, background paddings 8 and 8, offset 40 and anchor padding
                    // 16 give 300 + 8 + 8 + 40 - 16 = 340.
                    searchSrcTextView.setDropDownWidth(
                            v1.getWidth() + dropDownPadding.left + dropDownPadding.right + offset - anchorPadding);
                }
                break;
            default:
                ViewLayoutState lifecycleScope = (ViewLayoutState) target;
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                lifecycleScope.screenX = location[0];
                // The frame is written into the existing visibleFrame Rect, so that field must be
                // non-null.
                v.getWindowVisibleDisplayFrame(lifecycleScope.visibleFrame);
        }
    }
}
