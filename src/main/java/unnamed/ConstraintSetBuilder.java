/*
 * Builds view constraints keyed by view id, either one at a time from XML attributes or for every
 * child of a ConstraintLayout. createConstraint yields a kind 7 holder whose layout carries the
 * element's attributes. lookupId reads id attributes that may be either resource references or
 * plain integers.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

/**
 * A set of constraints by view id (ConstraintLayout's ConstraintSet) as the layout-description
 * reader fills it: constraints maps a view id to its ConstraintHolder (kind 7).
 */
public final class ConstraintSetBuilder {
    public final HashMap<Integer, ConstraintHolder> constraints = new HashMap<>();

    /**
     * A constraint from a Constraint / ConstraintOverride / Guideline / Barrier element: the view
     * id from android:id (-1 without one) and the element's attributes as its layout.
     */
    public static ConstraintHolder createConstraint(Context context, AttributeSet attributes, boolean override) {
        // Reads id from the Android namespace; a missing id gives -1, and the holder then has no
        // view id.
        int id = attributes.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", -1);
        ConstraintHolder constraint = new ConstraintHolder(id);
        // Every attribute of the element, not only the layout ones, is copied into layout.
        constraint.layout.fill(context, attributes);
        return constraint;
    }

    /** A resource id attribute, or, when it is given as a plain number, that number. */
    public static int lookupId(TypedArray array, int index, int defaultId) {
        // A reference gives its resource id; any other value gives defaultId.
        int id = array.getResourceId(index, defaultId);
        // Only a -1 result falls back to a plain decimal integer, so a value written as 42 rather
        // than as a reference yields 42; values of other types keep -1.
        if (id == -1) {
            TypedValue value = array.peekValue(index);
            if (value != null && value.type == TypedValue.TYPE_INT_DEC) {
                id = array.getInt(index, defaultId);
            }
        }
        return id;
    }

    /** Takes a constraint for each child of the layout that has an id (ConstraintSet.clone). */
    public final void load(ConstraintLayout layout) {
        // Clearing first drops constraints left over from an earlier load.
        this.constraints.clear();
        int count = layout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = layout.getChildAt(i);
            int id = child.getId();
            // Children without an id are skipped; when two children share an id, only the later
            // one's holder remains.
            if (id != View.NO_ID) {
                // Each holder starts empty; nothing is copied from the child's layout params.
                this.constraints.put(id, new ConstraintHolder(id));
            }
        }
    }
}
