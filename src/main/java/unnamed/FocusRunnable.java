/*
 * run fetches the system input method service and asks it to show the soft keyboard for view. It
 * touches the view's context, so it belongs on the view's thread.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows the soft keyboard for view (posted by TaggedWrapper.requestFocusAndShow once the window has
 * focus). kind is kept for the callers; every kind does the same.
 */
public final class FocusRunnable implements Runnable {
    public final View view;
    public final int kind;

    public FocusRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE; the cast to
        // InputMethodManager relies on it.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
        // Flag 0 requests a show with neither SHOW_IMPLICIT nor SHOW_FORCED. The boolean result is
        // ignored.
        imm.showSoftInput(view, 0);
    }
}
