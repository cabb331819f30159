/*
 * A Material text view that records its inflation attributes in a ThemeAttrApplier at construction
 * and re-applies them through that helper when applyResources is called with a Context;
 * getAttrNameList reports textColor as its one attribute name.
 */
package view;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import unnamed.AttrApplier;
import unnamed.ThemeAttrApplier;

public final class M3Text extends MaterialTextView implements AttrApplier {

    public final ThemeAttrApplier resParseHelper = new ThemeAttrApplier();

    public M3Text(Context context, AttributeSet attrs) {
        super(context, attrs);
        resParseHelper.collectAttributes(this, attrs);
    }

    @Override
    public final void applyResources(Context context) {
        resParseHelper.applyAttributes(this, context);

    }

    @Override
    public List<String> getAttrNameList() {
        return CollectionsKt.listOf("textColor");
    }

    public final ThemeAttrApplier getResParseHelper() {
        return resParseHelper;
    }
}
