/*
 * A Material bottom bar built from a SnackbarContentLayout. On creation it fetches the
 * accessibility manager from the parent view's context.
 */
package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.obtezo.bbrowser.R;

public final class CustomSnackbar extends BaseTransientBottomBar {
    /**
     * Style attributes for the bar's action button and its message text.
     */
    public static final int[] SNACKBAR_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final AccessibilityManager accessibilityManager;
    public boolean hasAccessibilityAction;

    public CustomSnackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        // Taken from the parent's context, not from the context argument.
        this.accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
