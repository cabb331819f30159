/*
 * Receives scroll dispatches with offset arrays; the fling scale defaults to zero.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface NestedScrollChild {
    default float getFlingScale() {
        return 0;
    }

    void dispatchScroll(int i, Density scrollState, int[] offset, int[] position);
}
