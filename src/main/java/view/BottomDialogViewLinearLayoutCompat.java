/*
 * Linear layout that, when a theme is applied, paints itself with a new rounded background colored
 * from the theme.
 */
package view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import unnamed.BaseRecord;
import unnamed.Dispatcher;
import unnamed.StringUtils;
import unnamed.Supplier2;
import unnamed.Themeable;

public final class BottomDialogViewLinearLayoutCompat extends LinearLayoutCompat implements Themeable {
    /**
     * Only read and written through its accessors; applyTheme does not use it.
     */
    public Supplier2 bgColor;
    
    public BottomDialogViewLinearLayoutCompat(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    @Override
    public void applyTheme(final Dispatcher dispatcher) {
        final GradientDrawable background = new GradientDrawable();
        String colorKey;
        // A view tagged "pm" uses the pm_bg theme color. Any other tag, or none, uses dialog_bg.
        if (StringUtils.areEqual(this.getTag(), "pm")) {
            colorKey = "pm_bg";
        }
        else {
            colorKey = "dialog_bg";
        }
        background.setColor(BaseRecord.themeColor(colorKey));
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the top corners are rounded, 60 by 50 px.
        background.setCornerRadii(new float[] { 60.0f, 50.0f, 60.0f, 50.0f, 0.0f, 0.0f, 0.0f, 0.0f });
        this.setBackground(background);
    }
    
    public final Supplier2 getBgColor() {
        return this.bgColor;
    }
    
    public final void setBgColor(final Supplier2 bgColor) {
        this.bgColor = bgColor;
    }
}
