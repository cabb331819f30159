/*
 * Pairs an EditText with the button that clears it.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * The clear-text button of an input field (material's clear-text end icon): a click empties
 * editText (ActionClickListener kind 4) and updateState shows the button only while there is text.
 */
public final class ClearHolder {
    public final EditText editText;
    public final View button;

    public ClearHolder(EditText editText, View button) {
        this.editText = editText;
        this.button = button;
    }

    public void updateState() {
        // Both must be non-null or nothing changes; GONE rather than INVISIBLE frees the button's
        // space while the field is empty.
        if (button != null && editText != null) {
            button.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
