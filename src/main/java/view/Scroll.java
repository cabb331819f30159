/*
 * A final NestedScrollView subclass with the two- and three-argument view constructors, so it can
 * be inflated from layout XML; scrolling behaves as in NestedScrollView.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public final class Scroll extends NestedScrollView {

    public Scroll(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Scroll(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
