/*
 * Frame layout, sharing its simple name with the android.widget.FrameLayout it extends, that
 * collects XML attributes into a ThemeAttrApplier and reapplies them on applyResources. background
 * is the one themable attribute it reports.
 */
package view;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import unnamed.AttrApplier;
import unnamed.ThemeAttrApplier;

public final class FrameLayout extends android.widget.FrameLayout implements AttrApplier {
    public final ThemeAttrApplier resParser;
    
    {
        this.resParser = new ThemeAttrApplier();
    }
    
    public FrameLayout(final Context context, final AttributeSet set) {
        super(context, set);
        this.resParser.collectAttributes(this, set);
    }
    
    @Override
    public void applyResources(final Context context) {
        this.resParser.applyAttributes(this, context);
    }
    
    @Override
    public List<String> getAttrNameList() {
        return CollectionsKt.listOf("background");
    }
}
