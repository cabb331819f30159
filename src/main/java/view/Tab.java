/*
 * A TabLayout that joins theme re-application through a ThemeAttrApplier, as the other theme-aware
 * views do, and stops its ancestors from taking over touch gestures that start on it.
 */
package view;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import unnamed.AttrApplier;
import unnamed.AttrValue;
import unnamed.ThemeAttrApplier;

public final class Tab extends TabLayout implements AttrApplier {

    public final ThemeAttrApplier resParseHelper = new ThemeAttrApplier();

    public Tab(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        resParseHelper.collectAttributes(this, attrs);
    }

    @Override
    public final void applyAttribute(String attrName, AttrValue attrValue, Context context) {
        switch (attrName) {
            case "tabBackground":
                switch (attrValue.type) {
                    case color:
                        // Only a color-typed tabBackground is applied, as a single color resolved
                        // through the passed Context; any other type leaves the background as it
                        // is.
                        this.setBackgroundColor(context.getColor(attrValue.resId));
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
        return CollectionsKt.listOf("tabBackground");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Action 0 is ACTION_DOWN. At the start of each gesture the parent chain is asked not to
        // intercept, so an enclosing scroller cannot take over the tab strip's own scrolling; the
        // request lasts until that gesture ends.
        if (ev.getAction() == 0) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    public Tab(@NonNull Context context) {
        // This constructor passes no attributes and does not call collectAttributes, so the helper
        // starts with nothing recorded.
        super(context, null);
    }
}
