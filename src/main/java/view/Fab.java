/*
 * Floating action button with only the two-argument constructor layout inflation needs.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class Fab extends FloatingActionButton {
    public Fab(final Context context, final AttributeSet set) {
        super(context, set);
    }
}
