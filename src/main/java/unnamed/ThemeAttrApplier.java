/*
 * Records resource-backed attributes from an AttributeSet and reapplies them to a view.
 * collectAttributes keeps an attribute only when its value is a nonzero resource id, its name is
 * in the applier's list and its resource type name matches a ResType entry. applyAttributes walks
 * that list in order: it sets background and TextView textColor directly and passes every entry to
 * the applier. Both methods cast the applier to View, so it must be one.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ThemeAttrApplier {
    /**
     * Appended to by each collectAttributes call and never cleared or deduplicated, so collecting
     * twice applies entries twice.
     */
    public final ArrayList attributes = new ArrayList();

    public final void applyAttributes(AttrApplier applier, Context context) {
        View view = (View) applier;
        for (Object item : attributes) {
            AttrValue attr = (AttrValue) item;
            String name = attr.name;
            int resId = attr.resId;
            if (name.equals("background")) {
                // The drawable resolves against the context passed in, so that context's theme
                // decides the result.
                view.setBackground(androidx.core.content.ContextCompat.getDrawable(context, resId));
            } else if (name.equals("textColor") && (view instanceof TextView)) {
                ((TextView) view).setTextColor(context.getColor(resId));
            }
            // Runs for every entry, including background and textColor entries already set above.
            applier.applyAttribute(attr.name, attr, context);
        }
    }

    public final void collectAttributes(AttrApplier applier, AttributeSet attrs) {
        // A null AttributeSet records nothing.
        if (attrs != null) {
            Context context = ((View) applier).getContext();
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String attrName = attrs.getAttributeName(i);
                // The default of 0 marks a non-resource value such as a literal, and those
                // attributes are skipped.
                int resourceValue = attrs.getAttributeResourceValue(i, 0);
                if (resourceValue != 0) {
                    final List attrNameList = applier.getAttrNameList();
                    Object resolved = null;
                    String name = null;
                    // Matches names exactly; the first equal entry wins.
                    for (Object obj : attrNameList) {
                        if (StringUtils.areEqual((String) obj, attrName)) {
                            name = (String) obj;
                            break;
                        }
                    }
                    if (name != null) {
                        // Throws Resources.NotFoundException for an id the resources don't know.
                        String resourceTypeName = context.getResources().getResourceTypeName(resourceValue);
                        RouteIterator routeIterator = new RouteIterator(0, ResType.entries);
                        while (true) {
                            if (!routeIterator.hasNext()) {
                                break;
                            }
                            Object next = routeIterator.next();
                            // Compares the enum constant name with the type name exactly, so a
                            // "color" resource matches only an entry named "color".
                            if (StringUtils.areEqual(((ResType) next).name(), resourceTypeName)) {
                                resolved = next;
                                break;
                            }
                        }
                        ResType type = (ResType) resolved;
                        // Resource types with no matching ResType entry are dropped without
                        // notice.
                        if (type != null) {
                            attributes.add(new AttrValue(name, resourceValue, type));
                        }
                    }
                }
            }
        }
    }
}
