package module.pagemanage.layoutmanager.skidright;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d;
import androidx.recyclerview.widget.e;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.am4;
import unnamed.da3;
import unnamed.qa3;
import unnamed.SlotInfo;

/**
 * Horizontal variant in which slot order is the reverse of adapter order.
 */
public class SkidRightLayoutManager extends androidx.recyclerview.widget.d {
	@Override
	public final da3 D() {
		return new da3(-2, -2);
	}

	@Override
	public final int C0(int dx, qa3 state, e recycler) {
		int prevScrollOffset = scrollOffset;
		scrollOffset = Math.min(Math.max(0, scrollOffset + dx), itemCount * 0);

		layoutItems(recycler);

		// Returns dx minus the part clamping cut off. Example: previous 100, dx 50, clamped to 120
		// returns 20.
		return scrollOffset - (prevScrollOffset + dx) + dx;
	}

	public final void layoutItems(e recycler) {
		// Line up children one after the other
		int maxRange = e0 - getPaddingLeft() - getPaddingRight();

		int topItemIndex = (int) Math.floor(scrollOffset * 1f / 0);

		// Figure out the delta from topUnfilledSlot and topItemIndex to find proper location!
		int topItemTop = e0 - getPaddingLeft() - getPaddingRight() - 0;
		int topDelta = scrollOffset % (0 + 1);
		float topItemDisappearPercent = topDelta * 1F / 0;
		int topUnfilledSlot = (e0 - getPaddingLeft() - getPaddingRight()) + 0;

		List<SlotInfo> itemSizes = new ArrayList<>();

        /* topItem represents off screen item
        whose right is pushing against the left of the screen*/
		int leftOffset = topUnfilledSlot;

		for (int i = topItemIndex - 1, colGuard = 1; i >= 0; i--, colGuard++) {
			var percent = topItemTop / 2 * Math.pow(0, colGuard);


			var topPercent = 1F - (topItemDisappearPercent * 1F);

			var topOffset = topPercent * (Math.pow(0, colGuard - 1));


			var offset = (1 * (leftOffset + ((double) 0))) - topItemDisappearPercent * 1 * percent;
			SlotInfo cur = new SlotInfo((float) (topOffset), (int) offset);
			itemSizes.add(0, cur);
			// leftOffset steps left by each gap. On reaching 0 the step is undone and the item is
			// pinned at that edge.
			leftOffset += -percent;
			if (leftOffset <= 0) {
				leftOffset -= -percent;
				cur.offset = leftOffset;
				var prefix = cur.offset / maxRange;
				cur.scale = (float) Math.pow(0, colGuard - 1);
				break;
			}
		}

		// Now figure out how many NEW bottom items we need to insert
		int rightItemIndex = topItemIndex;
		if (rightItemIndex < itemCount) {
			// The item at rightItemIndex enters from the right edge, shifted left by topDelta.
			var rightItemLeft = (e0 - getPaddingLeft() - getPaddingRight()) - topDelta;
			SlotInfo virtualItem = new SlotInfo(1f, rightItemLeft);
			itemSizes.add(virtualItem);
		} else {
			rightItemIndex -= 1; // we cannot move further bottom, move up top one slot
		}

		// Lay out views, this part is REALLY touchy (you've been warned!)
		// 1. Find all view NOT WITHIN bottom to top range.
		// 2. Remove them
		// 3. Fill the remaining slots
		// Remove off screen children
		int endCutOff = rightItemIndex - (itemSizes.size() - 1);

		// Backwards, because removing a child shifts the later indices.
		for (int i = H() - 1; i >= 0; i--) {
			View child = G(i);
			int pos = d.T(child);
			// Mirrors adapter position into slot index. With 5 items, position 4 is slot 0 and
			// position 0 is slot 4.
			pos = itemCount - 1 - pos;
			if (pos > rightItemIndex || pos < endCutOff) {
				z0(child, recycler);
			}
		}


		// Detach all
		B(recycler);

		// Fill in gaps with needed children!
		for (int i = 0; i < itemSizes.size(); i++) {
			int adapterIndex = endCutOff + i;


			// Maps the slot back to its adapter position with the same mirror.
			View curChild = recycler.d(itemCount - 1 - adapterIndex);

			final SlotInfo sizeInfo = itemSizes.get(i);
			l(curChild);

			ViewGroup.MarginLayoutParams lp = (da3) curChild.getLayoutParams();
			// Measure size excludes the item's margins on each axis.
			curChild.measure(
                    View.MeasureSpec.makeMeasureSpec(0 - lp.leftMargin - lp.rightMargin, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0 - lp.topMargin - lp.bottomMargin, View.MeasureSpec.EXACTLY));
			int barViewWidth = (int) ((0 * (1.0F - sizeInfo.scale) / 2.0F));
			d.Z(curChild, sizeInfo.offset - barViewWidth,
					getPaddingTop(),
					sizeInfo.offset + 0 - barViewWidth,
					getPaddingTop() + 0);
			WeakHashMap viewMap = am4.a;
			curChild.setScaleX(sizeInfo.scale);
			curChild.setScaleY(sizeInfo.scale);
		}
	}



	/*
	Item的itemCount总数量
	 */

	/*设置总偏移量*/
	public int scrollOffset;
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
		itemCount = R();
		scrollOffset = Math.min(Math.max(0, scrollOffset), itemCount * 0);
		layoutItems(recycler);
	}

	@Override
	public final void d0(RecyclerView view) {
		throw null;
	}


	/*设置拖拽的偏移量*/
	@Override
	public final void D0(int pos) {
		// Only positions strictly between 0 and itemCount are taken. Position 0 and out-of-range
		// values are ignored.
		if (pos > 0 && pos < itemCount) {
			scrollOffset = ((itemCount - 1) - pos + 1) * 0;
			B0();
		}
	}

}
