/*
 * Another static route to ViewBindings for resolving a view by id beneath a root.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The program's name for ViewBindings' child lookup (a view binding finding a view by id). */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        // Gives null when no descendant of rootView carries the id.
        return ViewBindings.findChildViewById(rootView, id);
    }
}
