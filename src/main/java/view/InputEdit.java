/*
 * Text input edit field with only the two-argument constructor inflation uses.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public final class InputEdit extends TextInputEditText {
    public InputEdit(final Context context, final AttributeSet set) {
        super(context, set);
    }
}
