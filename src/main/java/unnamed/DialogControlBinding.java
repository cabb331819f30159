/*
 * Holds a dialog body's root view and its single control so callers can reach both without another
 * view lookup; getRoot returns the root.
 */
package unnamed;

import android.view.View;

/**
 * Binding of a dialog body with one input control (a check box or a text field).
 */
public final class DialogControlBinding implements RootViewProvider {
    public final View root;
    public final View control;

    public DialogControlBinding(View root, View control) {
        this.root = root;
        this.control = control;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
