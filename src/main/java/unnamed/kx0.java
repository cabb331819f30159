/*
 * Static pass-throughs that set and read whether an AbsListView's selected child view is enabled.
 */
package unnamed;

import android.widget.AbsListView;

public abstract class kx0 {
    public static void b(AbsListView absListView, boolean enabled) {
        absListView.setSelectedChildViewEnabled(enabled);
    }

    public static boolean a(AbsListView absListView) {
        return absListView.isSelectedChildViewEnabled();
    }
}
