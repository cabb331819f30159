/*
 * Computes the space available along one axis of a layout manager and the positions of its
 * children, reading padding, size and decorated bounds from layoutManager. Type 0 selects
 * horizontal values and any other value selects vertical ones. The start and end methods mark the
 * edges inside the padding, and getTotalSpace is the distance between them. The per-view methods
 * widen each child's decorated bounds by its margins.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Measures a layout manager's children along one axis (RecyclerView's OrientationHelper; type 0
 * horizontal, 1 vertical): the parent's bounds inside its padding and each child's decorated
 * bounds including its margins. Also the bound-check callback of ViewBoundsCheck (TaggedHolder
 * tag 29), which reads children through layoutManager.
 */
public class OrientationHelper {
    public final RecyclerView.LayoutManager layoutManager;
    public final int type;

    public OrientationHelper(RecyclerView.LayoutManager layoutManager, int type) {
        this.layoutManager = layoutManager;
        this.type = type;
    }

    public int getStartAfterPadding() {
        return type == 0 ? layoutManager.getPaddingLeft() : layoutManager.getPaddingTop();
    }

    public int getEndAfterPadding() {
        return type == 0 ? layoutManager.getWidth() - layoutManager.getPaddingRight()
                : layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    /**
     * Equals getEndAfterPadding minus getStartAfterPadding: a width of 1080 with left padding 16
     * and right padding 24 gives 1040.
     */
    public int getTotalSpace() {
        return type == 0 ? layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight()
                : layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
    }

    public int getDecoratedStart(View view) {
        // The layout params are cast to RecyclerView.LayoutParams, so a child with any other
        // params throws ClassCastException.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return type == 0 ? layoutManager.getDecoratedLeft(view) - params.leftMargin
                : layoutManager.getDecoratedTop(view) - params.topMargin;
    }

    public int getDecoratedEnd(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return type == 0 ? layoutManager.getDecoratedRight(view) + params.rightMargin
                : layoutManager.getDecoratedBottom(view) + params.bottomMargin;
    }

    public int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Adds both margins to the measured size: a height of 100 with a top margin of 8 and a
        // bottom margin of 12 gives 120.
        return type == 0 ? layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
                : layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }
}
