/*
 * Loads four view attributes from XML into public fields by visiting only the indices present in
 * the styled attribute set.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ViewAttributes {

    public float scaleX;
    public float scaleY;
    public int gravity;
    public int maxLines;

    public final void readTypedArray(Context context, AttributeSet attrs) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, Styleables.VIEW_ATTRIBUTES);
        // Only attributes actually set are visited, and each read takes the field's current value
        // as its default, so unset attributes keep earlier values; index 2 and any other index are
        // ignored.
        for (int attr = 0, count = obtainStyledAttributes.getIndexCount(); attr < count; attr++) {
            int index = obtainStyledAttributes.getIndex(attr);
            if (index == 1) {
                scaleX = obtainStyledAttributes.getFloat(index, scaleX);
            } else if (index == 0) {
                // the raw value is mapped through a lookup table
                gravity = obtainStyledAttributes.getInt(index, gravity);
                // A raw value outside the bounds of GRAVITY_VALUES throws
                // ArrayIndexOutOfBoundsException here.
                gravity = LayoutConstants.GRAVITY_VALUES[gravity];
            } else if (index == 4) {
                maxLines = obtainStyledAttributes.getInt(index, maxLines);
            } else if (index == 3) {
                scaleY = obtainStyledAttributes.getFloat(index, scaleY);
            }
        }
        obtainStyledAttributes.recycle();
    }
}
