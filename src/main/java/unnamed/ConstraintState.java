/*
 * Reads a State element's id and constraints attributes from an XML parser, then picks the first
 * of its variants whose size region fits. Missing attributes stay -1. variants starts empty, and
 * findMatch sees only what has been added since.
 */
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.util.ArrayList;

/**
 * A State element of a ConstraintLayout layout description (ConstraintLayoutStates.State): id is
 * its android:id, constraintId the ConstraintSet (or layout) it applies, variants the Variant
 * elements that follow it.
 */
public final class ConstraintState {
    public final int id;
    public final int constraintId;
    public final ArrayList variants = new ArrayList();

    public ConstraintState(Context context, XmlResourceParser parser) {
        int stateId = -1;
        int constraints = -1;
        int count = parser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            String name = parser.getAttributeName(i);
            // Attributes are matched by the name the parser reports; a repeated name keeps the
            // last value.
            if ("id".equals(name)) {
                stateId = parser.getAttributeResourceValue(i, -1);
            } else if ("constraints".equals(name)) {
                constraints = parser.getAttributeResourceValue(i, -1);
            }
        }
        this.id = stateId;
        this.constraintId = constraints;
    }

    /** The first variant whose size region holds width x height, or -1. */
    public final int findMatch(float width, float height) {
        // List order breaks ties: if variants 0 and 2 both fit 800 x 600, 0 is returned.
        for (int i = 0; i < this.variants.size(); i++) {
            if (((ConstraintVariant) this.variants.get(i)).match(width, height)) {
                // The result is a position in variants, not a constraint id.
                return i;
            }
        }
        // -1 when there are no variants or none fits.
        return -1;
    }
}
