/*
 * Material checkbox whose constructor hands its XML attributes to a ThemeAttrApplier.
 * applyResources asks that helper to apply them again with a given context. textColor is the only
 * attribute name it reports.
 */
package view;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.List;

import unnamed.AttrApplier;
import unnamed.ThemeAttrApplier;

public final class CheckBox extends MaterialCheckBox implements AttrApplier {
    public final ThemeAttrApplier resParser;
    
    {
        // Created in the initializer so it exists before the constructor calls collectAttributes.
        this.resParser = new ThemeAttrApplier();
    }
    
    public CheckBox(final Context context, final AttributeSet set) {
        super(context, set);
        this.resParser.collectAttributes(this, set);
    }
    
    @Override
    public void applyResources(final Context context) {
        this.resParser.applyAttributes(this, context);
    }
    
    @Override
    public List<String> getAttrNameList() {
        return CollectionsKt.listOf("textColor");
    }
    
    public final ThemeAttrApplier getResParseHelper() {
        return this.resParser;
    }
}
