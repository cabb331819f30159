/*
 * An android.widget.RelativeLayout subclass in the AttrApplier scheme that reports "background" as
 * its one attribute name; singletonList returns an immutable one-element list.
 */
package view;

import android.content.Context;

import java.util.List;

import unnamed.AttrApplier;
import unnamed.CursorUtil;

public final class RelativeLayout extends android.widget.RelativeLayout implements AttrApplier {
    @Override
    public final void applyResources(Context context) {
        throw null;
    }

    @Override
    public List<String> getAttrNameList() {
        return java.util.Collections.singletonList("background");
    }

    protected RelativeLayout() {
        super(null);
    }
}
