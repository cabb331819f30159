/*
 * Toolbar view that builds its layout binding lazily and adds the binding root as a child on
 * construction. It takes its title from an XML attribute. The left and right icon lists are also
 * created lazily. applyTheme recolors the title and four icons from theme colors.
 */
package view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import unnamed.Attrs;
import unnamed.BaseRecord;
import unnamed.Dispatcher;
import unnamed.Lazy;
import unnamed.Themeable;
import unnamed.ToolBarBinding;
import unnamed.ViewBindingFactory;

public final class BzToolBar extends android.widget.FrameLayout implements Themeable {
    public static final int DEFAULT_CODE = 0;
    
    public final Lazy leftIcons;
    public final Lazy rightIcons;
    public final Lazy vb;
    
    {
        // Each Lazy wraps a ViewBindingFactory for this view with a different mode argument. They
        // are created in the initializer, which runs before the constructor body, so getVb works
        // inside the constructor.
        this.vb = new Lazy(new ViewBindingFactory(this, 0));
        this.leftIcons = new Lazy(new ViewBindingFactory(this, 1));
        this.rightIcons = new Lazy(new ViewBindingFactory(this, 2));
    }
    
    public BzToolBar(final Context context, final AttributeSet set) {
        super(context, set);
        this.addView(this.getVb().root);
        final TypedArray obtainStyledAttributes = this.getContext().obtainStyledAttributes(set, Attrs.toolbarStyleable);
        // The value read from the first styleable is discarded. Only the title styleable affects
        // the view.
        obtainStyledAttributes.getString(0);
        obtainStyledAttributes.recycle();
        final TypedArray obtainStyledAttributes2 = this.getContext().obtainStyledAttributes(set, Attrs.titleStyleable);
        final String string = obtainStyledAttributes2.getString(0);
        // Without a title attribute, the binding's text stays as inflated.
        if (string != null) {
            this.getVb().titleText.setText((CharSequence)string);
        }
        obtainStyledAttributes2.recycle();
    }
    
    @Override
    public void applyTheme(final Dispatcher dispatcher) {
        this.getVb().titleText.setTextColor(BaseRecord.themeColor("text_color"));
        this.getVb().firstIcon.setImageTintList(ColorStateList.valueOf(BaseRecord.themeColor("icon_color")));
        this.getVb().secondIcon.setImageTintList(ColorStateList.valueOf(BaseRecord.themeColor("icon_color")));
        this.getVb().thirdIcon.setImageTintList(ColorStateList.valueOf(BaseRecord.themeColor("icon_color")));
        this.getVb().fourthIcon.setImageTintList(ColorStateList.valueOf(BaseRecord.themeColor("icon_color")));
    }
    
    public final List<MyImageViewCompat> getLeftIconArr() {
        return (List)this.leftIcons.getValue();
    }
    
    public final List<MyImageViewCompat> getRightIconArr() {
        return (List)this.rightIcons.getValue();
    }
    
    public final String getTitle() {
        return this.getVb().titleText.getText().toString();
    }
    
    public final ToolBarBinding getVb() {
        return (ToolBarBinding)this.vb.getValue();
    }
    
    public final void setOnClickMoreListener(final View.OnClickListener onClickListener) {
        // Requires at least one right icon, or get(0) throws. Each call makes the icon visible (0
        // is View.VISIBLE), sets the more image and replaces any earlier listener.
        final MyImageViewCompat myImageViewCompat = this.getRightIconArr().get(0);
        myImageViewCompat.setVisibility(0);
        myImageViewCompat.setImageResource(com.obtezo.bbrowser.R.mipmap.more);
        myImageViewCompat.setOnClickListener(onClickListener);
    }
}
