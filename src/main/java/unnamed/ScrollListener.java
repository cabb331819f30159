/*
 * Scroll callback base: subclasses must implement onScrolled, and onScrollStateChanged does
 * nothing by default.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener {
    public void onScrollStateChanged(int newState) {
    }

    public abstract void onScrolled(RecyclerView recyclerView, int i, int i2);
}
