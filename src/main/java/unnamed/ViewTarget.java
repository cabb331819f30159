/*
 * Shows or hides the soft keyboard for a held view. It prefers the window's insets controller and
 * falls back to the input method service when the view has no controller.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard of a view's window on API 30 and later (TaggedWrapper(View) holds one there,
 * TaggedWrapper(9, view) below 30): shown and hidden through the window's insets controller.
 */
public final class ViewTarget {
    public final int kind;
    /**
     * Not final, so the view can be swapped or cleared; while it is null, show and hide do
     * nothing.
     */
    public View view;

    public ViewTarget(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    /** Asks the window for the keyboard; a view that is not a text editor focuses first. */
    public final void show() {
        View target = view;
        if (target == null) {
            return;
        }
        // A view that cannot take text passes the request to whichever view in its window already
        // has focus, if there is one. An editor view, or any view in a layout-editor preview,
        // requests focus itself so the keyboard has a target.
        if (!target.isInEditMode() && !target.onCheckIsTextEditor()) {
            View focused = target.getRootView().findFocus();
            if (focused != null) {
                target = focused;
            }
        } else {
            target.requestFocus();
        }
        // The controller is null when the view has no window; the input method manager is then
        // asked directly.
        WindowInsetsController controller = target.getWindowInsetsController();
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        } else {
            ((InputMethodManager) target.getContext().getSystemService("input_method")).showSoftInput(target, 0);
        }
    }

    public final void hide() {
        View target = view;
        if (target == null) {
            return;
        }
        // Hiding needs no focus change; it acts on the held view's window.
        WindowInsetsController controller = target.getWindowInsetsController();
        if (controller != null) {
            controller.hide(WindowInsets.Type.ime());
        } else {
            ((InputMethodManager) target.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }
}
