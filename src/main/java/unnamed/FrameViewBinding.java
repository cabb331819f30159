/*
 * Holds a FrameLayout and its TextView label; getRoot returns the frame for RootViewProvider
 * callers.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class FrameViewBinding implements RootViewProvider {
    public final FrameLayout root;
    public final TextView label;

    public FrameViewBinding(FrameLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
