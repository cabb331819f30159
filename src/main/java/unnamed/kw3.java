/*
 * Keeps a shared AtomicBoolean in step with the window's controllable insets: it is set whenever
 * bit 8 of the type mask is present and cleared otherwise.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class kw3 implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean a;

    public kw3(AtomicBoolean flag) {
        this.a = flag;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int typeMask) {
        this.a.set((typeMask & 8) != 0);
    }
}
