/*
 * Carries the text field view of an input menu or dialog.
 */
package unnamed;

import android.view.View;

/** The text field of an input menu/dialog (TaskDispatcher5 kind 6 selects the name before its extension). */
public final class TextInputHolder {
    public final View editText;

    public TextInputHolder(View editText) {
        this.editText = editText;
    }
}
