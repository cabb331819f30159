/*
 * Holds a bounding box that includeView grows one view at a time, plus public counters, indices,
 * sizes and weights.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class LineBounds{
    public final ArrayList items = new ArrayList();
    /**
     * The edges start at the opposite extremes, so the first includeView replaces them outright;
     * until then left exceeds right.
     */
    public int left = Integer.MAX_VALUE;
    public int right = Integer.MIN_VALUE;
    public int top = Integer.MAX_VALUE;
    public int bottom = Integer.MIN_VALUE;
    public int gap;
    public int mainGap;
    public boolean isMainAxisFull;
    public int startIndex;
    public int endIndex;
    public int startCount;
    public int endCount;
    public int crossStart;
    public int crossEnd;
    public int maxSize;
    public float weight;
    public float totalWeight;
    public boolean isLast;
    /**
     * Number of items between startCount and endCount; for example, 3 when they are 2 and 5.
     */
    public final int getCount(){
        return endCount - startCount;
    }
    /**
     * Grows the bounds to the view frame plus its margins plus the given offsets. The view's
     * layout params must be FlexboxLayout.LayoutParams.
     */
    public final void includeView(View view, int leftOffset, int topOffset, int rightOffset, int bottomOffset){
        com.google.android.flexbox.FlexboxLayout.LayoutParams flexLayoutParams = (com.google.android.flexbox.FlexboxLayout.LayoutParams) view.getLayoutParams();
        // Offsets are subtracted on the left and top and added on the right and bottom, so
        // positive offsets widen the box. For example, left 100, margin 8 and offset 4 give 88, if
        // that is smaller.
        this.left = Math.min(this.left, view.getLeft() - flexLayoutParams.getMarginLeft() - leftOffset);
        this.top = Math.min(this.top, view.getTop() - flexLayoutParams.getMarginTop() - topOffset);
        this.right = Math.max(this.right, view.getRight() + flexLayoutParams.getMarginRight() + rightOffset);
        this.bottom = Math.max(this.bottom, view.getBottom() + flexLayoutParams.getMarginBottom() + bottomOffset);
    }
}
