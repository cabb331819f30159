/*
 * An image view whose tint can be re-applied from theme resources. The constructor hands its
 * inflation attributes to a ThemeAttrApplier. applyResources later asks that helper to apply them
 * for a given Context, and applyAttribute turns one named value into a change on the view.
 */
package view;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import unnamed.AttrApplier;
import unnamed.AttrValue;
import unnamed.ThemeAttrApplier;

public final class M3Img extends ShapeableImageView implements AttrApplier {

    public final ThemeAttrApplier resParseHelper = new ThemeAttrApplier();

    public M3Img(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passes the inflation attributes to the helper once, at construction; applyResources
        // later hands the helper only a Context.
        resParseHelper.collectAttributes(this, attrs);
    }

    @Override
    public final void applyAttribute(String attrName, AttrValue attrValue, Context context) {
        switch (attrName) {
            case "tint":
                // Only a color-typed tint is applied, as a ColorStateList loaded from resId
                // through the passed Context, so state-dependent colors keep their states; any
                // other type or attribute name leaves the view unchanged.
                switch (attrValue.type) {
                    case color:
                        this.setImageTintList(context.getColorStateList(attrValue.resId));
                        break;
                }
                break;
        }
    }

    @Override
    public final void applyResources(Context context) {
        resParseHelper.applyAttributes(this, context);
    }

    @Override
    public List<String> getAttrNameList() {
        return CollectionsKt.listOf("tint");
    }
}
