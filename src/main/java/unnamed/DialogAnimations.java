/*
 * Returns the enter animator that WindowAnimations builds for the given window, and keeps no state
 * between calls.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.Window;

/** The show animation of a dialog's window (DialogBuilder's show listener): WindowAnimations'. */
public final class DialogAnimations {
    private DialogAnimations() {
    }

    public static ValueAnimator findShowAnimator(Window window) {
        return WindowAnimations.createEnterAnimator(window);
    }
}
