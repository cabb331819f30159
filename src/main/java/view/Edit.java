/*
 * Edit text that gathers its XML attributes into a ThemeAttrApplier and can set its text and hint
 * colors from theme resources. Each color is read from the context passed in, and only when the
 * switch map gives 1 for the value's type.
 */
package view;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.List;

import unnamed.AttrApplier;
import unnamed.AttrValue;
import unnamed.EditSwitchMap;
import unnamed.ResType;
import unnamed.ThemeAttrApplier;

public final class Edit extends AppCompatEditText implements AttrApplier {
    public final ThemeAttrApplier resParser;
    
    {
        this.resParser = new ThemeAttrApplier();
    }
    
    public Edit(final Context context, final AttributeSet set) {
        super(context, set);
        this.resParser.collectAttributes(this, set);
    }
    
    @Override
    public void applyAttribute(final String attrName, final AttrValue attrValue, final Context context) {
        final int resId = attrValue.resId;
        final ResType type = attrValue.type;
        if (attrName.equals("textColor")) {
            // A textColor value of any other type is ignored and leaves the current color
            // unchanged.
            if (EditSwitchMap.$SwitchMap$unnamed$uc3[type.ordinal()] == 1) {
                this.setTextColor(context.getColor(resId));
            }
        }
        else if (attrName.equals("textColorHint") && EditSwitchMap.$SwitchMap$unnamed$uc3[type.ordinal()] == 1) {
            this.setHintTextColor(context.getColor(resId));
        }
    }
    
    @Override
    public void applyResources(final Context context) {
        this.resParser.applyAttributes(this, context);
    }
    
    @Override
    public List<String> getAttrNameList() {
        // Both names handled by applyAttribute are reported here.
        return CollectionsKt.listOf(new String[] { "textColor", "textColorHint" });
    }
    
    public final ThemeAttrApplier getResParseHelper() {
        return this.resParser;
    }
}
