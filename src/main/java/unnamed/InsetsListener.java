/*
 * Pads the view it listens on by the system-bar and keyboard insets, then stops the insets from
 * travelling further.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * A window's insets listener by kind. Kind 15 (a dialog whose decor view draws behind the system
 * bars): the decor view is padded by the system bars, and at the bottom by the keyboard when it
 * reaches higher, so the dialog stays clear of both; the insets are consumed there.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
        // The bottom padding is the larger of the bar and the keyboard, not their sum. For
        // example, a 48 px navigation bar and an 800 px keyboard give 800.
        view.setPadding(bars.left, bars.top, bars.right, Math.max(bars.bottom, ime.bottom));
        // Returning CONSUMED means child views receive no insets after this padding is applied.
        return WindowInsetsCompat.CONSUMED;
    }
}
