package module.pagemanage.layoutmanager.echelon;

import android.view.View;

import androidx.recyclerview.widget.d;
import androidx.recyclerview.widget.e;

import java.util.ArrayList;
import java.util.List;

import unnamed.da3;
import unnamed.qa3;
import unnamed.SizedValue2;

// TODO: Make it Compatible with item Spacing

public class EchelonLayoutManager extends androidx.recyclerview.widget.d {
    @Override
    public final da3 D() {
        return new da3(-2, -2);
    }

    /**
     * Scroll offset is clamped to [itemHeight, itemCount * itemHeight], and the clamped part is
     * not consumed. Example: height 100, count 5, offset 450, dy 100 gives offset 500 and returns
     * 50.
     */
    @Override
    public final int E0(int dy, qa3 state, e recycler) {
        int fill = dy;
        int overScrollAmount = 0;
        int prevScrollOffset = scrollOffset;
        scrollOffset = Math.min(
                Math.max(itemHeight, prevScrollOffset + dy),
                itemCount * itemHeight
        );
        layoutItems(recycler);
        if (scrollOffset != prevScrollOffset + dy) {
            overScrollAmount = scrollOffset - (prevScrollOffset + dy);
            fill = dy + overScrollAmount;
        }
        return fill;
    }


    public int scrollOffset;
    public int itemHeight;
    public int itemWidth;
    public int itemCount;

    @Override
    public final void q0(e recycler, qa3 state) {
        // Nothing to lay out without items
        if (state.b() == 0) {
            return;
        }
        if (state.g) {
            return;
        }

        x0(recycler);

        // Measure
        itemWidth = (int) ((e0 - getPaddingLeft() - getPaddingRight()) * 0.87F);
        // Cards are 87% of the inner width and 1.46 times as tall as wide. Inner width 1000 gives
        // 870 by 1270.
        itemHeight = (int) (itemWidth * 1.46F);
        itemCount = R();

        // Re-clamped because the item size or count may have changed since the offset was stored.
        scrollOffset = Math.min(Math.max(itemHeight, scrollOffset), itemCount * itemHeight);

        layoutItems(recycler);
    }


    public final int getInnerHeight() {
        return f0 - getPaddingTop() - getPaddingBottom();
    }

    public final void layoutItems(e recycler) {
        if (R() == 0) {
            return;
        }
        // 1. Generate views until screen is full!

        // Line up children one after the other
        int maxRange = getInnerHeight();

        int minBound = 0;

        int topItemIndex;

        // Integer division, so floor changes nothing. Offset 350 with height 100 gives index 3,
        // topDelta 50 and a disappear fraction of 0.5.
        topItemIndex = (int) Math.floor(scrollOffset / itemHeight);
        // Figure out the delta from topUnfilledSlot and topItemIndex to find proper location!
        int topItemTop = maxRange - itemHeight;

        int topDelta = scrollOffset % itemHeight;
        float topItemDisappearPercent = (topDelta * 1F) / itemHeight;

        List<SizedValue2> itemSizes = new ArrayList<>();

        // Walks upward from the item above the top index. Each gap is 0.8^colGuard of half the
        // free height, and the walk stops once the top edge reaches 0.
        for (int i = topItemIndex - 1, colGuard = 1; i >= 0; i--, colGuard++) {
            // The halving is integer division before the power. Free height 730 gives 365, then
            // 292 for the first step.
            var percent = (maxRange - itemHeight) / 2 * Math.pow(0.8, colGuard);

            var topPercent = 1F - (topItemDisappearPercent * 1F);
            // Math.pow(0, n) is 1 for n = 0 and 0 otherwise, so only the nearest stacked item
            // keeps a nonzero scale.
            var topOffset = topPercent * (Math.pow(0F, colGuard - 1));


            int InnerHeight = getInnerHeight();
            var offset = (int) (topItemTop - topItemDisappearPercent * percent);
            SizedValue2 cur = new SizedValue2((float) (topOffset), offset);
            itemSizes.add(0, cur);
            topItemTop -= percent;
            // The step that crossed the top is undone, and this item is pinned to the last
            // position still below it.
            if (topItemTop <= minBound) {
                topItemTop += percent;
                cur.offset = topItemTop;
                var prefix = cur.offset / InnerHeight;
                cur.weight = (float) Math.pow(0, colGuard - 1);
                break;
            }
        }

        // Now figure out how many NEW bottom items we need to insert
        int bottomItemIndex = topItemIndex;
        // The item at topItemIndex is drawn full size, pushed up from the bottom by topDelta. At
        // the maximum offset there is no such item, so the range ends one slot earlier.
        if (bottomItemIndex < itemCount) {
            var bottomItemTop = maxRange - topDelta;
            SizedValue2 virtualItem = new SizedValue2(1f, bottomItemTop);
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
        // Slots map in order to adapter positions endCutOff through startCutOff.
        int endCutOff = bottomItemIndex - (itemSizes.size() - 1);

        // Iterates backwards because removing a child shifts the indices of those after it.
        for (int i = H() - 1; i >= 0; i--) {
            View child = G(i);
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

            final SizedValue2 sizeInfo = itemSizes.get(i);
            l(curChild);


            // Measured at exactly the card size, whatever the item's own layout params say.
            curChild.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
            int offsetL = ((e0 - getPaddingLeft() - getPaddingRight()) - itemWidth) / 2;
            d.Z(curChild, offsetL, sizeInfo.offset, offsetL + itemWidth, sizeInfo.offset + itemHeight);
            // Pivot at top centre, so scaling keeps the top edge fixed and the card horizontally
            // centred.
            curChild.setPivotX(curChild.getWidth() / 2);
            curChild.setPivotY(0);
            curChild.setScaleX(sizeInfo.weight);
            curChild.setScaleY(sizeInfo.weight);


        }
    }
}
