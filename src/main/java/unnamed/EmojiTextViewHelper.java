/*
 * Passes TextView settings to the AppContainer held as impl inside a ConstraintHolder built from
 * the same view. loadAttributes reads one boolean from the view's styled attributes, defaulting to
 * true when it is absent, and applies it through applyEnabled. processFilters and both setters
 * cast helper.impl to AppContainer on every call, so impl must be one for any of them to work.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    public final ConstraintHolder helper;
    public final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        helper = new ConstraintHolder(textView);
    }

    public final InputFilter[] processFilters(InputFilter[] filters) {
        return ((AppContainer) helper.impl).wrapFilters(filters);
    }

    public final void loadAttributes(AttributeSet set, int defStyleAttr) {
        boolean enabled = true;
        TypedArray array = textView.getContext().obtainStyledAttributes(set, StyleableArrays.textViewAttrs, defStyleAttr, 0);

        try {
            // When styleable index 14 is not set in the XML or style, enabled keeps its true
            // default instead of taking getBoolean's fallback.
            if (array.hasValue(14)) {
                enabled = array.getBoolean(14, true);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading throws; applyEnabled
            // runs only after the array is released.
            array.recycle();
        }

        this.applyEnabled(enabled);
    }

    public final void setEnabledState(boolean enabled) {
        ((AppContainer) helper.impl).setAllCaps(enabled);
    }

    public final void applyEnabled(boolean enabled) {
        ((AppContainer) helper.impl).setEnabled(enabled);
    }
}
