/*
 * A FrameLayout subclass with the two standard view constructors and a public insetsDisabled flag.
 * The class itself only declares the flag, which starts false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame around one child that hands the child only the window insets falling inside it (the
 * insets less the child's distance from each edge; WindowInsetsListener kind 0 animates them).
 * insetsDisabled turns that off: the child gets the insets unchanged.
 */
public class InsetsAwareLayout extends FrameLayout {
    public boolean insetsDisabled;

    public InsetsAwareLayout(Context context) {
        super(context);
    }

    public InsetsAwareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
