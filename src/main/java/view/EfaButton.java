/*
 * Extended floating action button that adds nothing beyond the two-argument constructor layout
 * inflation uses.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class EfaButton extends ExtendedFloatingActionButton {
    public EfaButton(final Context context, final AttributeSet set) {
        super(context, set);
    }
}
