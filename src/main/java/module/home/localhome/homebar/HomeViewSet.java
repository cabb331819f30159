/*
 * FrameLayout subclass declaring a binding getter, a set-mode setter and a protected no-argument
 * constructor.
 */
package module.home.localhome.homebar;

import android.widget.FrameLayout;

import com.obtezo.bbrowser.databinding.HomeViewSetBinding;

public final class HomeViewSet extends FrameLayout {
    public final HomeViewSetBinding getVb() {
        throw null;
    }

    public final void setSetMode(boolean z) {
    }

    protected HomeViewSet() {
        super(null);
    }
}
