/*
 * Mutable holder for a RecyclerView with a start position, an offset, flags and an active flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewState {
	public boolean isActive;
	public int startPosition;
	public RecyclerView recyclerView;
	public int offset;
	public int flags;
}
