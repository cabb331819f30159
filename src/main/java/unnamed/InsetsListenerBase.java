/*
 * Adds nothing beyond passing the dispatch mode to the androidx callback. Subclasses still
 * implement its abstract onProgress.
 */
package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;

/**
 * Base of the program's window-insets animation callbacks: androidx's
 * WindowInsetsAnimationCompat.Callback with its dispatch mode (0 stop, 1 continue on subtree).
 */
public abstract class InsetsListenerBase extends WindowInsetsAnimationCompat.Callback {
    public InsetsListenerBase(int dispatchMode) {
        super(dispatchMode);
    }
}
