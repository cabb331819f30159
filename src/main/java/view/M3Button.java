/*
 * Material button that collects its XML attributes into a ThemeAttrApplier and reapplies them on
 * applyResources. Of the two names it reports, applyAttribute acts only on backgroundTint.
 */
package view;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import unnamed.AttrApplier;
import unnamed.AttrValue;
import unnamed.M3ButtonSwitchMap;
import unnamed.ThemeAttrApplier;

public final class M3Button extends MaterialButton implements AttrApplier {
    public final ThemeAttrApplier resParser;
    
    {
        this.resParser = new ThemeAttrApplier();
    }
    
    public M3Button(final Context context, final AttributeSet set) {
        super(context, set);
        this.resParser.collectAttributes(this, set);
    }
    
    @Override
    public void applyAttribute(final String attrName, final AttrValue attrValue, final Context context) {
        // getColorStateList keeps any state-dependent tints the resource defines, rather than
        // flattening them to one color.
        if (attrName.equals("backgroundTint") && M3ButtonSwitchMap.$SwitchMap$unnamed$uc3[attrValue.type.ordinal()] == 1) {
            this.setBackgroundTintList(context.getColorStateList(attrValue.resId));
        }
    }
    
    @Override
    public void applyResources(final Context context) {
        this.resParser.applyAttributes(this, context);
    }
    
    @Override
    public List<String> getAttrNameList() {
        return CollectionsKt.listOf(new String[] { "textColor", "backgroundTint" });
    }
}
