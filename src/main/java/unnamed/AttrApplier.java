/*
 * Only getAttrNameList and applyResources must be written. applyAttribute does nothing unless
 * overridden, so a view that must handle an attribute overrides it.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A themed view: it names the attributes it takes from resources, applies one recorded attribute,
 * and re-applies all of them (after a theme change) through its ThemeAttrApplier.
 */
public interface AttrApplier {
    List<String> getAttrNameList();

    /** Views that only record a background or text colour apply nothing more themselves. */
    default void applyAttribute(String attrName, AttrValue attrValue, Context context) {
    }

    void applyResources(Context context);
}
