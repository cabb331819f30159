/*
 * Asks the owning CenterSnapHelper to snap once a real scroll ends. onScrolled records that the
 * list moved, and onScrollStateChanged clears that mark and triggers the snap.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends ScrollListener {
    public final CenterSnapHelper owner;
    public boolean scrolling;

    public ScrollStateListener(CenterSnapHelper owner) {
        this.owner = owner;
        this.scrolling = false;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A callback with dx and dy both 0 carries no movement, so it must not arm a snap.
        if (dx == 0 && dy == 0) {
            return;
        }
        this.scrolling = true;
    }

    @Override
    public final void onScrollStateChanged(int newState) {
        // Snap only once a scroll that actually moved the list has come to rest.
        if (newState == 0 && this.scrolling) {
            this.scrolling = false;

            this.owner.snapToTargetExistingView();
        }
    }
}
