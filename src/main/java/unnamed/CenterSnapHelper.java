/*
 * Snaps a RecyclerView so that the child whose center is nearest the padded center of the layout
 * gets centered. attachToRecyclerView registers the scroll listener and this object as fling
 * listener, then snaps at once. snapToTargetExistingView chains findSnapView,
 * calculateDistanceToFinalSnap and a scroll by the resulting offsets. The helper for each axis is
 * cached and rebuilt whenever the layout manager it was made for changes.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CenterSnapHelper extends FlingListener {
    public RecyclerView recyclerView;
    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;
    public final ScrollStateListener scrollListener = new ScrollStateListener(this);

    /**
     * Signed offset from the view's center to the center of the padded area; positive means the
     * view sits past the center. Example: decorated start 100, measurement 40, total space 200,
     * start padding 10 gives (20 + 100) - (100 + 10) = 10.
     */
    public static int distanceToCenter(View view, OrientationHelperBase helper) {
        int g = helper.getDecoratedStart(view);
        return ((helper.getDecoratedMeasurement(view) / 2) + g) - ((helper.getTotalSpace() / 2) + helper.getStartAfterPadding());
    }

    // Picks the child whose center lies closest to the center of the layout.
    public static View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelperBase helper) {
        // No children gives null; on equal distances the earlier child wins because only a
        // strictly smaller distance replaces the current pick.
        int childCount = layoutManager.H();
        View view = null;
        if (childCount == 0) {
            return null;
        }
        int center = helper.getStartAfterPadding() + (helper.getTotalSpace() / 2);
        int closest = Integer.MAX_VALUE;
        for (int i2 = 0; i2 < childCount; i2++) {
            View child = layoutManager.G(i2);
            int start = helper.getDecoratedStart(child);
            int distance = Math.abs(helper.getDecoratedMeasurement(child) / 2 + start - center);
            if (distance < closest) {
                view = child;
                closest = distance;
            }
        }
        return view;
    }

    public final void attachToRecyclerView(RecyclerView recyclerView) {
        RecyclerView current = this.recyclerView;
        // Passing the view that is already attached does nothing; a different one first unhooks
        // the listener and the fling listener from the old view.
        if (current != recyclerView) {
            ScrollStateListener listener = this.scrollListener;
            if (current != null) {
                ArrayList list = current.Z0;
                if (list != null) {
                    list.remove(listener);
                }
                this.recyclerView.setOnFlingListener(null);
            }
            // The field already points at the new view here, before the fling listener check below
            // can return early.
            this.recyclerView = recyclerView;
            if (recyclerView != null) {
                // Only one fling listener may be set on a view, so an existing one makes
                // raiseStateError run and attachment stop.
                if (recyclerView.getOnFlingListener() != null) {
                    Logger2.raiseStateError("An instance of OnFlingListener already set.");
                    return;
                }
                this.recyclerView.k(listener);
                this.recyclerView.setOnFlingListener(this);
                new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                snapToTargetExistingView();
            }
        }
    }

    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view) {
        int[] iArr = new int[2];
        // Index 0 is filled from the horizontal helper only when p() is true, index 1 from the
        // vertical helper only when q() is true; any other index stays 0.
        if (layoutManager.p()) {
            iArr[0] = distanceToCenter(view, getHorizontalHelper(layoutManager));
        } else {
            iArr[0] = 0;
        }
        if (layoutManager.q()) {
            iArr[1] = distanceToCenter(view, getVerticalHelper(layoutManager));
        } else {
            iArr[1] = 0;
        }
        return iArr;
    }

    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // q() is tested before p(), so when both hold the vertical helper decides the snap view.
        if (layoutManager.q()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.p()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    public final OrientationHelperBase getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelperBase helper = this.horizontalHelper;
        // Rebuilt when absent or made for another layout manager, so measurements never come from
        // a stale manager; 0 selects the horizontal axis.
        if (helper == null || helper.layoutManager != layoutManager) {
            this.horizontalHelper = new OrientationHelper(layoutManager, 0);
        }
        return this.horizontalHelper;
    }

    public final OrientationHelperBase getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelperBase helper = this.verticalHelper;
        // Same caching as the horizontal helper, with 1 selecting the vertical axis.
        if (helper == null || helper.layoutManager != layoutManager) {
            this.verticalHelper = new OrientationHelper(layoutManager, 1);
        }
        return this.verticalHelper;
    }

    public final void snapToTargetExistingView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View findSnapView;
        // Not attached, no layout manager, or no child to snap to each end the method without
        // scrolling.
        if (layoutManager == null || (findSnapView = findSnapView(layoutManager)) == null) {
            return;
        }
        int[] calculateDistanceToFinalSnap = calculateDistanceToFinalSnap(layoutManager, findSnapView);
        int i = calculateDistanceToFinalSnap[0];
        // A zero offset on both axes means the view is already centered, so no scroll is issued.
        if (i != 0 || calculateDistanceToFinalSnap[1] != 0) {
            this.recyclerView.o0(i, calculateDistanceToFinalSnap[1], false);
        }
    }
}
