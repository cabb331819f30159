/*
 * Span size lookup for a grid list that gives four listed item types the layout manager's w0 value
 * and asks the fallback Group for every other position.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanLookup extends Group {
	public final BaseAdapter2 adapter;
	public final GridLayoutManager layoutManager;
	public final Group fallback;

	public GridSpanLookup(BaseAdapter2 adapter, GridLayoutManager layoutManager, Group fallback) {
		super(4, false);
		this.adapter = adapter;
		this.layoutManager = layoutManager;
		this.fallback = fallback;
	}

	@Override
	public final int getSpanSize(int position) {
		int itemType = this.adapter.getItemType(position);
		// These item types take their span from the layout manager.
		if (itemType != 268436821 && itemType != 268435729 && itemType != 268436275 && itemType != 268436002) {
			// Any other item type keeps the span the fallback would give.
			return this.fallback.getSpanSize(position);
		}
		return this.layoutManager.w0;
	}
}
