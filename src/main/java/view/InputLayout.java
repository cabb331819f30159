/*
 * Text input layout with only the two-argument constructor inflation uses.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public final class InputLayout extends TextInputLayout {
    public InputLayout(final Context context, final AttributeSet set) {
        super(context, set);
    }
}
