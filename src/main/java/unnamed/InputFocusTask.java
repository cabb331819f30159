/*
 * Runs once a name dialog is shown. It focuses the binding's content field, sets the selection
 * according to kind, and then asks for the soft keyboard.
 */
package unnamed;

import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Focuses the input field of a name dialog once it shows and opens the keyboard. Kind 0 (a new
 * item, empty field) only focuses it; kind 1 (renaming an existing item) also selects the
 * current text so typing replaces it.
 */
public final class InputFocusTask implements Runnable {
    public final WebChromeInputDialogBinding binding;
    public final int kind;

    public InputFocusTask(WebChromeInputDialogBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        EditText edit = (EditText) this.binding.content;
        edit.requestFocus();
        if (this.kind == 1) {
            edit.selectAll();
        } else {
            edit.setSelection(edit.length());
        }
        // The keyboard is requested last, after the field has focus and its selection is set.
        KeyboardUtils.showSoftInput(edit);
    }
}
