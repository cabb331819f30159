/*
 * Builds a filled, rounded drawable coloured from the theme's colorControlActivated, with a fixed
 * colour when the theme lacks that attribute.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;

/**
 * The background of the fast scroller's material popup (AndroidFastScroll's Md2PopupBackground): a
 * rounded shape in the theme's activated control colour, with the corner at the scroll bar side
 * left square.
 */
public final class ElevatedBackground extends GradientDrawable {
    public ElevatedBackground(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorControlActivated});
        int color = a.getColor(0, 0xFF3F51B5);
        // Recycled right after the read, as TypedArray requires.
        a.recycle();
        setColor(color);
        // 44dp in pixels: 88 at density 2.
        float radius = context.getResources().getDisplayMetrics().density * 44.0f;
        // top-left, top-right, bottom-right, bottom-left (x, y each); the bottom-right corner,
        // next to the scroll bar, stays square.
        setCornerRadii(new float[]{radius, radius, radius, radius, 0.0f, 0.0f, radius, radius});
    }
}
