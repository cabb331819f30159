/*
 * Holds no state and cannot be instantiated; the parse call writes into the customAttributes map
 * passed in, so entries from earlier elements are kept beside the new one.
 */
package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintAttribute;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

/** Reads a ConstraintSet's CustomAttribute element (ConstraintLayout's ConstraintAttribute.parse). */
public final class CustomAttributeParser {
    private CustomAttributeParser() {
    }

    public static void parse(Context context, XmlPullParser parser, HashMap<String, ConstraintAttribute> customAttributes) {
        ConstraintAttribute.parse(context, parser, customAttributes);
    }
}
