package module.pagemanage.layoutmanager.echelon;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.d;
import androidx.recyclerview.widget.e;

import java.util.ArrayList;
import java.util.List;

import unnamed.da3;
import unnamed.qa3;
import unnamed.SlotInfo;

/**
 * Same echelon layout as EchelonLayoutManager, built on LinearLayoutManager.
 */
public final class EchelonLayoutManagerKT extends LinearLayoutManager {
    @Override
    public da3 D() {
        return new da3(-2, -2);
    }

    @Override
    public boolean q() {
        return true;
    }

    @Override
    public int E0(int dy, qa3 state, e recycler) {
        int fill = dy;
        int overScrollAmount = 0;
        // Holds the unclamped target, so the return value is dy minus what clamping cut off.
        int prevScrollOffset = scrollOffset + dy;

        scrollOffset = Math.min(
                Math.max(itemHeight, scrollOffset + dy),
                itemHeight * itemCount
        );


        layoutItems(recycler);
        if (scrollOffset != prevScrollOffset) {
            overScrollAmount = scrollOffset - prevScrollOffset;
            fill = dy + overScrollAmount;
        }
        return fill;
    }


    public int scrollOffset;
    /**
     * Boxed values stay null until q0 runs, and scrolling unboxes them, so q0 must run first.
     */
    public Integer itemHeight;
    public Integer itemWidth;
    public Integer itemCount;

    @Override
    public void q0(e recycler, qa3 state) {
        // Nothing to lay out without items
        if (state != null && state.b() == 0) {
            return;
        }
        if (state.g) {
            return;
        }
        x0(recycler);
        // Measure
        itemWidth = (int) ((e0 - getPaddingLeft() - getPaddingRight()) * 0.87F);
        itemHeight = (int) (itemWidth * 1.46F);
        itemCount = R();
        // Measures, clamps and places children with layoutItems.
        scrollOffset = Math.min(Math.max(itemHeight, scrollOffset), itemCount * itemHeight);
        layoutItems(recycler);
    }


    public int getInnerHeightKt() {
        return f0 - getPaddingTop() - getPaddingBottom();
    }

    void layoutItems(e recycler) {
        if (R() == 0) {
            return;
        }
        // 1. Generate views until screen is full!

        // Line up children one after the other
        int maxRange = getInnerHeightKt();


        // Integer division. With the offset clamped to at least itemHeight, the index is at least
        // 1.
        int topItemIndex = (int) Math.floor(scrollOffset / itemHeight);
        // Figure out the delta from topUnfilledSlot and topItemIndex to find proper location!
        int topItemTop = maxRange - itemHeight;


        int topDelta = scrollOffset % itemHeight;
        float topItemDisappearPercent = topDelta * 1F / itemHeight;


        List<SlotInfo> itemSizes = new ArrayList<>();

        // Gap for step n is 0.8^n of half the free height. Math.pow(0, colGuard - 1) leaves only
        // the first step with a nonzero scale.
        for (int i = topItemIndex - 1, colGuard = 1; i >= 0; i--, colGuard++) {
            var percent = (maxRange - itemHeight) / 2 * Math.pow(0.8, (double) colGuard);

            var col = Math.pow(0, colGuard - 1);

            var colTopOffsetP = (1F - (1F - 0F) * topItemDisappearPercent);
            var colTopOffset = colTopOffsetP * col;

            var offset = (int) (topItemTop - topItemDisappearPercent * percent);
            SlotInfo cur = new SlotInfo((float) (colTopOffset), offset);
            itemSizes.add(0, cur);
            topItemTop -= percent;
            // Crossing the top edge undoes the last step and pins this item there, ending the
            // walk.
            if (topItemTop <= 0) {
                topItemTop += percent;
                cur.offset = topItemTop;
                var prefix = cur.offset / getInnerHeightKt();
                cur.scale = (float) Math.pow(0.0F, colGuard - 1);
                break;
            }
        }

        // Now figure out how many NEW bottom items we need to insert
        int bottomItemIndex = topItemIndex;
        // The item at topItemIndex slides up from the bottom by topDelta. Past the last item, the
        // range ends one slot earlier.
        if (bottomItemIndex < itemCount) {
            var bottomItemTop = maxRange - topDelta;
            SlotInfo virtualItem = new SlotInfo(1F, bottomItemTop);
            itemSizes.add(virtualItem);
        } else {
            bottomItemIndex -= 1; // we cannot move further bottom, move up top one slot
        }

        // Lay out views, this part is REALLY touchy (you've been warned!)
        // 1. Find all view NOT WITHIN bottom to top range.
        // 2. Remove them
        // 3. Fill the remaining slots
        // Remove off screen children
        int startCutOff = bottomItemIndex;
        int endCutOff = bottomItemIndex - (itemSizes.size() - 1);
        // Backwards, because removal shifts later child indices. Null children are skipped.
        for (int i = H() - 1; -1 < i; i--) {
            View child = G(i);
            if (child == null) continue;
            int pos = d.T(child);
            if (pos > startCutOff || pos < endCutOff) {
                z0(child, recycler);
            }
        }


        // Detach all
        B(recycler);

        // Fill in gaps with needed children!
        for (int i = 0; i < itemSizes.size(); i++) {
            int adapterIndex = endCutOff + i;

            View curChild = recycler.d(adapterIndex);
            SlotInfo sizeInfo = itemSizes.get(i);
            l(curChild);

            // Exact card size regardless of layout params, centred horizontally with a top-centre
            // pivot.
            curChild.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
            int offsetL = ((e0 - this.getPaddingLeft() - this.getPaddingRight()) - itemWidth) / 2;
            d.Z(curChild, offsetL, sizeInfo.offset, offsetL + itemWidth, sizeInfo.offset + itemHeight);
            curChild.setPivotX(curChild.getWidth() / 2);
            curChild.setPivotY(0);
            curChild.setScaleX(sizeInfo.scale);
            curChild.setScaleY(sizeInfo.scale);


        }
    }

    protected EchelonLayoutManagerKT() {
        super(0);
    }
}
