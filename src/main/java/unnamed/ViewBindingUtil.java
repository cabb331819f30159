/*
 * A static pass-through to ViewBindings for finding a view by id beneath a root view.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View lookups of the view bindings (androidx ViewBindings). */
public final class ViewBindingUtil {
    private ViewBindingUtil() {
    }

    /** The descendant of root with the given id, or null. */
    public static <T extends View> T findChildViewById(View root, int id) {
        // The cast to T is unchecked, so a wrong T fails where the caller uses the result, not
        // here.
        return ViewBindings.findChildViewById(root, id);
    }
}
