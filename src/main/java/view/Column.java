/*
 * Linear layout that collects its XML attributes into a ThemeAttrApplier and reapplies them on
 * applyResources. background is the one themable attribute it reports.
 */
package view;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.List;

import unnamed.AttrApplier;
import unnamed.ThemeAttrApplier;

public class Column extends LinearLayoutCompat implements AttrApplier {
    public final ThemeAttrApplier resParser;
    
    {
        this.resParser = new ThemeAttrApplier();
    }
    
    /**
     * This constructor skips collectAttributes, so no XML attributes are gathered for the
     * instance.
     */
    public Column(final Context context) {
        super(context, (AttributeSet)null);
    }
    
    public Column(final Context context, final AttributeSet set) {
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
