/*
 * Runnable that asks the InputMethodManager of the view's context to show the soft keyboard for
 * view. Mode 0 looks the service up by name and passes no flags. Any other mode uses the class
 * lookup, available from API 23, and passes 1, SHOW_IMPLICIT.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    public final int mode;
    public final View view;

    /** Shows the keyboard for view (mode 0). */
    public ShowKeyboardRunnable(View view) {
        this(view, 0);
    }

    public ShowKeyboardRunnable(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((InputMethodManager) this.view.getContext().getSystemService("input_method")).showSoftInput(this.view, 0);
                break;
            default:
                ((InputMethodManager) this.view.getContext().getSystemService(InputMethodManager.class)).showSoftInput(this.view, 1);
                break;
        }
    }
}
