/*
 * Moves an IconOwner's text watcher and end-icon delegate from the EditText it last tracked to the
 * one now inside a TextInputLayout, then has the owner refresh its delegate.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextBinder {
    public final IconOwner owner;

    public EditTextBinder(IconOwner iconOwner) {
        this.owner = iconOwner;
    }

    public final void attachEditText(TextInputLayout textInputLayout) {
        IconOwner iconOwner = this.owner;
        EditTextWatcher textWatcher = iconOwner.textWatcher;
        // Returning when the EditText is unchanged keeps the watcher from being added a second
        // time.
        if (iconOwner.editText == textInputLayout.getEditText()) {
            return;
        }
        TextView textView = iconOwner.editText;
        if (textView != null) {
            textView.removeTextChangedListener(textWatcher);
            // The focus listener is cleared only if it is the delegate's own, so a listener
            // installed by other code is left in place.
            if (iconOwner.editText.getOnFocusChangeListener() == iconOwner.getEndIconDelegate().getFocusListener()) {
                iconOwner.editText.setOnFocusChangeListener(null);
            }
        }
        EditText editText = textInputLayout.getEditText();
        iconOwner.editText = editText;
        if (editText != null) {
            editText.addTextChangedListener(textWatcher);
        }
        // The delegate is rebound even when the new EditText is null, so it never keeps the old
        // one.
        iconOwner.getEndIconDelegate().setEditText(iconOwner.editText);
        iconOwner.updateEndIconDelegate(iconOwner.getEndIconDelegate());
    }
}
