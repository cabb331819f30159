/*
 * Reads a Variant element's id, constraint set and size region from an XML parser, and converts
 * region sizes to pixels with the display density. match tests a layout size against that region.
 * A bound that is not given stays NaN and match skips it, so a variant with no region attributes
 * matches every size.
 */
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;

/**
 * A Variant element of a ConstraintLayout layout description (ConstraintLayoutStates.Variant): the
 * constraint set it applies (constraintId) when the layout's size lies in its region (region_*
 * attributes in pixels; NaN = unbounded).
 */
public final class ConstraintVariant {
    public final int id;
    public final int constraintId;
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;

    public ConstraintVariant(Context context, XmlResourceParser parser) {
        int variantId = -1;
        int constraints = -1;
        float minW = Float.NaN;
        float minH = Float.NaN;
        float maxW = Float.NaN;
        float maxH = Float.NaN;
        // Density is read once and applied to every dimension that is not in px.
        float density = context.getResources().getDisplayMetrics().density;
        int count = parser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            String name = parser.getAttributeName(i);
            String value = parser.getAttributeValue(i);
            if ("id".equals(name)) {
                variantId = parser.getAttributeResourceValue(i, -1);
            } else if ("constraints".equals(name)) {
                constraints = parser.getAttributeResourceValue(i, -1);
            } else if ("region_widthMoreThan".equals(name)) {
                minW = dimension(value, density);
            } else if ("region_heightMoreThan".equals(name)) {
                minH = dimension(value, density);
            } else if ("region_widthLessThan".equals(name)) {
                maxW = dimension(value, density);
            } else if ("region_heightLessThan".equals(name)) {
                maxH = dimension(value, density);
            }
        }
        this.id = variantId;
        this.constraintId = constraints;
        this.minWidth = minW;
        this.minHeight = minH;
        this.maxWidth = maxW;
        this.maxHeight = maxH;
    }

    /** A "<number>dip" / "<number>dp" / "<number>px" value in pixels (NaN if unreadable). */
    private static float dimension(String value, float density) {
        if (value == null) {
            return Float.NaN;
        }
        // Strips the trailing lowercase unit, so "12dp" becomes "12" and "12.5dip" becomes "12.5".
        String number = value.replaceAll("[a-z]+$", "");
        try {
            float parsed = Float.parseFloat(number);
            // Only a px suffix counts as pixels; every other unit, sp included, is multiplied by
            // density. At density 2.0, "12dp" gives 24 and "12px" gives 12.
            return value.endsWith("px") ? parsed : parsed * density;
        } catch (NumberFormatException e) {
            // Text that cannot be parsed, such as a number with an uppercase unit that was not
            // stripped, gives NaN and leaves that bound open.
            return Float.NaN;
        }
    }

    public final boolean match(float width, float height) {
        // Bounds are inclusive: with minWidth 600, a width of 600 matches and 599 does not.
        if (!Float.isNaN(this.minWidth) && width < this.minWidth) {
            return false;
        }
        if (!Float.isNaN(this.minHeight) && height < this.minHeight) {
            return false;
        }
        if (!Float.isNaN(this.maxWidth) && width > this.maxWidth) {
            return false;
        }
        // A height equal to maxHeight still matches, and a NaN maxHeight accepts any height.
        return Float.isNaN(this.maxHeight) || height <= this.maxHeight;
    }
}
