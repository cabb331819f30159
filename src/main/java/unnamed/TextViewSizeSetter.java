/*
 * TextSizeHandler for an AppCompatTextView whose setTextSize passes the held view, the unit and
 * the size on to the static AppCompatTextView.h.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewSizeSetter extends TextSizeHandler {
    public final AppCompatTextView textView;

    public TextViewSizeSetter(AppCompatTextView textView) {
        super(textView);
        this.textView = textView;
    }

    @Override
    public final void setTextSize(int unit, float size) {
        AppCompatTextView.h(textView, unit, size);
    }
}
