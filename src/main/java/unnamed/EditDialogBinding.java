/*
 * Holds a dialog's root view and its text field, so callers reach the field without looking it up;
 * getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

/** The views of a one-field edit dialog: its root and the input field (TaskRunner3 kind 12 selects the text). */
public final class EditDialogBinding implements ViewBinding {
    public final View root;
    public final EditText input;

    public EditDialogBinding(View root, EditText input) {
        this.root = root;
        this.input = input;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
