/*
 * Collects an XML element's attributes as a name-to-value map in document order, plus two markers
 * for guideline and barrier layouts; fill is the only writer of values.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.LinkedHashMap;

/**
 * The attributes of one element of a ConstraintSet constraint (its Layout, Transform, PropertySet
 * or Motion, as ConstraintLayout's ConstraintSet reads them): fill copies every attribute of the
 * element, by name, into values. isGuideline and helperType mark a Guideline (true) or a Barrier
 * (helper type 1) constraint's layout.
 */
public final class ConstraintAttributes {
    public final LinkedHashMap<String, String> values = new LinkedHashMap<>();
    public boolean isGuideline;
    /**
     * -1 means no helper type has been set.
     */
    public int helperType = -1;

    public final void fill(Context context, AttributeSet attributes) {
        int count = attributes.getAttributeCount();
        for (int i = 0; i < count; i++) {
            // A repeated name keeps the last value, and calling fill again adds to what is already
            // stored rather than replacing it.
            this.values.put(attributes.getAttributeName(i), attributes.getAttributeValue(i));
        }
    }
}
