/*
 * Adapts one axis of a RecyclerView layout manager to the AxisHelper API, picking horizontal or
 * vertical values by orientation. Each method casts the stored manager to d and reads its fields,
 * padding or per-view measurements. Some of the methods also add or subtract the view's margins.
 * The Rect helpers share tmpRect from AxisHelper, so a returned value must be read before the next
 * such call refills it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutAxisHelper extends AxisHelper {
    // 0 measures along the horizontal axis, any other value along the vertical one
    public final int orientation;

    /**
     * The manager is handed to AxisHelper, which stores it as layoutManager; every method here
     * casts it back to d.
     */
    public LayoutAxisHelper(androidx.recyclerview.widget.d layoutManager, int orientation) {
        super(layoutManager);
        this.orientation = orientation;
    }

    /**
     * Orientation 0 adds only the right margin to d.P(view), and other orientations add only the
     * bottom margin to d.K(view). Example: P 100 and right margin 6 give 106.
     */
    @Override
    public final int getDecoratedMeasurementWithMargins(View view) {
        int i;
        int margin;
        switch (this.orientation) {
            case 0: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                ((androidx.recyclerview.widget.d) this.layoutManager).getClass();
                i = androidx.recyclerview.widget.d.P(view);
                margin = ((ViewGroup.MarginLayoutParams) params).rightMargin;
                break;
            }
            default: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                ((androidx.recyclerview.widget.d) this.layoutManager).getClass();
                i = androidx.recyclerview.widget.d.K(view);
                margin = ((ViewGroup.MarginLayoutParams) params).bottomMargin;
                break;
            }
        }
        return i + margin;
    }

    /**
     * Adds both margins on one axis: orientation 0 gives d.O(view) plus left and right margins,
     * for example 100 + 4 + 6 = 110; other orientations use d.N(view) with top and bottom.
     */
    @Override
    public final int getDecoratedMeasurementInOtherWithMargins(View view) {
        int i;
        int margin;
        switch (this.orientation) {
            case 0: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                ((androidx.recyclerview.widget.d) this.layoutManager).getClass();
                i = androidx.recyclerview.widget.d.O(view) + ((ViewGroup.MarginLayoutParams) params).leftMargin;
                margin = ((ViewGroup.MarginLayoutParams) params).rightMargin;
                break;
            }
            default: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                ((androidx.recyclerview.widget.d) this.layoutManager).getClass();
                i = androidx.recyclerview.widget.d.N(view) + ((ViewGroup.MarginLayoutParams) params).topMargin;
                margin = ((ViewGroup.MarginLayoutParams) params).bottomMargin;
                break;
            }
        }
        return i + margin;
    }

    /**
     * Uses the opposite pairing to the method above: orientation 0 gives d.N(view) plus top and
     * bottom margins, and other orientations give d.O(view) plus left and right.
     */
    @Override
    public final int getDecoratedEndWithMargins(View view) {
        int i;
        int margin;
        switch (this.orientation) {
            case 0: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                ((androidx.recyclerview.widget.d) this.layoutManager).getClass();
                i = androidx.recyclerview.widget.d.N(view) + ((ViewGroup.MarginLayoutParams) params).topMargin;
                margin = ((ViewGroup.MarginLayoutParams) params).bottomMargin;
                break;
            }
            default: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                ((androidx.recyclerview.widget.d) this.layoutManager).getClass();
                i = androidx.recyclerview.widget.d.O(view) + ((ViewGroup.MarginLayoutParams) params).leftMargin;
                margin = ((ViewGroup.MarginLayoutParams) params).rightMargin;
                break;
            }
        }
        return i + margin;
    }

    /**
     * Subtracts the leading margin: orientation 0 gives d.M(view) minus the left margin, for
     * example 20 - 8 = 12; other orientations give d.Q(view) minus the top margin.
     */
    @Override
    public final int getDecoratedStartWithMargins(View view) {
        int i;
        int margin;
        switch (this.orientation) {
            case 0: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                ((androidx.recyclerview.widget.d) this.layoutManager).getClass();
                i = androidx.recyclerview.widget.d.M(view);
                margin = ((ViewGroup.MarginLayoutParams) params).leftMargin;
                break;
            }
            default: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                ((androidx.recyclerview.widget.d) this.layoutManager).getClass();
                i = androidx.recyclerview.widget.d.Q(view);
                margin = ((ViewGroup.MarginLayoutParams) params).topMargin;
                break;
            }
        }
        return i - margin;
    }

    /**
     * Returns the manager's e0 field for orientation 0 and f0 otherwise, with no padding applied.
     */
    @Override
    public final int getEnd() {
        switch (this.orientation) {
            case 0:
                return ((androidx.recyclerview.widget.d) this.layoutManager).e0;
            default:
                return ((androidx.recyclerview.widget.d) this.layoutManager).f0;
        }
    }

    /**
     * The same field as getEnd minus the trailing padding. Example: e0 of 1080 and right padding
     * 16 give 1064.
     */
    @Override
    public final int getTotalSpace() {
        int i;
        int paddingRight;
        switch (this.orientation) {
            case 0: {
                androidx.recyclerview.widget.d manager = (androidx.recyclerview.widget.d) this.layoutManager;
                i = manager.e0;
                paddingRight = manager.getPaddingRight();
                break;
            }
            default: {
                androidx.recyclerview.widget.d manager = (androidx.recyclerview.widget.d) this.layoutManager;
                i = manager.f0;
                paddingRight = manager.getPaddingBottom();
                break;
            }
        }
        return i - paddingRight;
    }

    /**
     * Right padding for orientation 0, bottom padding otherwise.
     */
    @Override
    public final int getEndPadding() {
        switch (this.orientation) {
            case 0:
                return ((androidx.recyclerview.widget.d) this.layoutManager).getPaddingRight();
            default:
                return ((androidx.recyclerview.widget.d) this.layoutManager).getPaddingBottom();
        }
    }

    /**
     * Reads c0 for orientation 0 and d0 otherwise.
     */
    @Override
    public final int getStartAfterPadding() {
        switch (this.orientation) {
            case 0:
                return ((androidx.recyclerview.widget.d) this.layoutManager).c0;
            default:
                return ((androidx.recyclerview.widget.d) this.layoutManager).d0;
        }
    }

    /**
     * Reads the same two fields as getStartAfterPadding, but swapped: d0 for orientation 0 and c0
     * otherwise.
     */
    @Override
    public final int getEndAfterPadding() {
        switch (this.orientation) {
            case 0:
                return ((androidx.recyclerview.widget.d) this.layoutManager).d0;
            default:
                return ((androidx.recyclerview.widget.d) this.layoutManager).c0;
        }
    }

    /**
     * Left padding for orientation 0, top padding otherwise.
     */
    @Override
    public final int getStartPadding() {
        switch (this.orientation) {
            case 0:
                return ((androidx.recyclerview.widget.d) this.layoutManager).getPaddingLeft();
            default:
                return ((androidx.recyclerview.widget.d) this.layoutManager).getPaddingTop();
        }
    }

    /**
     * The getEnd field minus padding on both sides. Example: 1080 - 16 - 16 = 1048.
     */
    @Override
    public final int getTotalSpaceWithoutPadding() {
        int i;
        int paddingRight;
        switch (this.orientation) {
            case 0: {
                androidx.recyclerview.widget.d manager = (androidx.recyclerview.widget.d) this.layoutManager;
                i = manager.e0 - manager.getPaddingLeft();
                paddingRight = manager.getPaddingRight();
                break;
            }
            default: {
                androidx.recyclerview.widget.d manager = (androidx.recyclerview.widget.d) this.layoutManager;
                i = manager.f0 - manager.getPaddingTop();
                paddingRight = manager.getPaddingBottom();
                break;
            }
        }
        return i - paddingRight;
    }

    /**
     * W fills the shared tmpRect for the view; the right or bottom edge is then read from it.
     */
    @Override
    public final int getDecoratedEnd(View view) {
        switch (this.orientation) {
            case 0: {
                androidx.recyclerview.widget.d manager = (androidx.recyclerview.widget.d) this.layoutManager;
                Rect rect = (Rect) this.tmpRect;
                manager.W(rect, view);
                return rect.right;
            }
            default: {
                androidx.recyclerview.widget.d manager = (androidx.recyclerview.widget.d) this.layoutManager;
                Rect rect = (Rect) this.tmpRect;
                manager.W(rect, view);
                return rect.bottom;
            }
        }
    }

    /**
     * Fills the same shared tmpRect as getDecoratedEnd and reads its left or top edge.
     */
    @Override
    public final int getDecoratedStart(View view) {
        switch (this.orientation) {
            case 0: {
                androidx.recyclerview.widget.d manager = (androidx.recyclerview.widget.d) this.layoutManager;
                Rect rect = (Rect) this.tmpRect;
                manager.W(rect, view);
                return rect.left;
            }
            default: {
                androidx.recyclerview.widget.d manager = (androidx.recyclerview.widget.d) this.layoutManager;
                Rect rect = (Rect) this.tmpRect;
                manager.W(rect, view);
                return rect.top;
            }
        }
    }

    /**
     * Forwards the amount to a0 for orientation 0 and to b0 otherwise.
     */
    @Override
    public final void offsetChildren(int amount) {
        switch (this.orientation) {
            case 0:
                ((androidx.recyclerview.widget.d) this.layoutManager).a0(amount);
                return;
            default:
                ((androidx.recyclerview.widget.d) this.layoutManager).b0(amount);
                return;
        }
    }
}
