/*
 * Supplies the FrameLayout given at construction as the RootViewProvider root, returning that same
 * instance on every call.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class RootHolder implements RootViewProvider {

    public final FrameLayout root;

    public RootHolder(FrameLayout frameLayout) {
        this.root = frameLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
