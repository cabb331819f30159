/*
 * Ties a password field to its toggle button. Nothing here listens for changes, so updateState
 * must be called after each toggle to keep the button's activated state in step with the field.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * The show/hide button of a password field (material's password toggle end icon): a click flips
 * whether textView shows its text (ActionClickListener kind 10) and updateState marks the button
 * as checked while the text is shown.
 */
public final class PasswordHolder {
    public final EditText textView;
    public final View button;

    public PasswordHolder(EditText textView, View button) {
        this.textView = textView;
        this.button = button;
    }

    public void updateState() {
        // If either view is missing, the call does nothing.
        if (button != null && textView != null) {
            // Activated means the text is visible. A null transformation method also counts as
            // visible, because instanceof is false for null.
            button.setActivated(!(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
