/*
 * Flexbox layout with only the constructor inflation from XML needs.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexboxLayout;

public final class Flexbox extends FlexboxLayout {
    public Flexbox(final Context context, final AttributeSet set) {
        super(context, set);
    }
}
