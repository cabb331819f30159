/*
 * Static helpers: one maps an operation state onto a view, the other advances a rolling hash.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Small helpers the copied library code calls. */
public final class LibraryHelpers {
    private LibraryHelpers() {
    }

    /**
     * SpecialEffectsController.Operation.State.applyState: state (0 REMOVED, 1 VISIBLE, 2 GONE,
     * 3 INVISIBLE) applied to view in container.
     */
    public static void applyState(int state, View view, ViewGroup container) {
        switch (state) {
            case 0: {
                // REMOVED detaches the view from its ViewGroup parent; a view with no parent, or a
                // parent of another type, is left alone.
                ViewGroup parent = view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null;
                if (parent != null) {
                    parent.removeView(view);
                }
                return;
            }
            case 1:
                // VISIBLE adds the view to container only when it has no ViewGroup parent, since
                // adding a view that already has a parent throws.
                if (!(view.getParent() instanceof ViewGroup)) {
                    container.addView(view);
                }
                view.setVisibility(View.VISIBLE);
                return;
            case 2:
                view.setVisibility(View.GONE);
                return;
            // Any state other than 0, 1 or 2 ends up INVISIBLE.
            default:
                view.setVisibility(View.INVISIBLE);
        }
    }

    /** One step of a hash: (h + value's hash) * m. */
    public static int hashStep(int value, int h, int m) {
        // Integer.hashCode(value) is value itself, so h=1, m=31 and value 5 give (1+5)*31 = 186.
        return (h + Integer.hashCode(value)) * m;
    }
}
