/*
 * Margin layout params extended with gravity, weight, expanded and position for a parent layout to
 * read. Every constructor only delegates to MarginLayoutParams, so even the copy constructors
 * leave the extra fields at 0, 0f and false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExpandableLayoutParams extends ViewGroup.MarginLayoutParams
{
    public int gravity;
    public float weight;
    public boolean expanded;
    public int position;

    public ExpandableLayoutParams(final int width, final int height) {
        super(width, height);
    }

    public ExpandableLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public ExpandableLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ExpandableLayoutParams(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
