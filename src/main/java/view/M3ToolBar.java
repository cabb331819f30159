/*
 * A Material toolbar that takes part in theme re-application. Its inflation attributes are
 * recorded by a ThemeAttrApplier in the constructor, applyResources delegates to that helper, and
 * applyAttribute maps attribute names to toolbar calls.
 */
package view;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import unnamed.AttrApplier;
import unnamed.AttrValue;
import unnamed.ThemeAttrApplier;

public final class M3ToolBar extends MaterialToolbar implements AttrApplier {
    public final ThemeAttrApplier resParseHelper = new ThemeAttrApplier();

    public M3ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        resParseHelper.collectAttributes(this, attrs);
    }

    @Override
    public final void applyAttribute(String attrName, AttrValue attrValue, Context context) {
        // resId is read once and shared by both cases, and colors are resolved through the passed
        // Context rather than the view's own.
        int resId = attrValue.resId;
        switch (attrName) {
            case "navigationIconTint":
                switch (attrValue.type) {
                    case color:
                        // The tint goes onto the navigation icon drawable present right now; with
                        // no icon nothing happens, and an icon set later is a different drawable
                        // without this tint.
                        Drawable navigationIcon = getNavigationIcon();
                        if (navigationIcon != null) {
                            navigationIcon.setTint(context.getColor(resId));
                        }
                        break;
                }
                break;
            case "titleTextColor":
                switch (attrValue.type) {
                    case color:
                        // Unlike the image view's tint, a single color int is resolved here, not a
                        // color state list.
                        setTitleTextColor(context.getColor(resId));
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
        return CollectionsKt.listOf(new String[]{"background", "navigationIconTint", "titleTextColor"});
    }
}
