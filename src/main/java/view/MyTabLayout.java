/*
 * A TabLayout recoloured from a theme Dispatcher. The constructor picks which color key paints its
 * background, and applyTheme looks up that key plus the two tab text keys, applying whichever
 * colors are found.
 */
package view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import unnamed.Dispatcher;
import unnamed.Themeable;

public final class MyTabLayout extends TabLayout implements Themeable {

  public String backgroundKey = "layout_bg";

  public MyTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.obtezo.bbrowser.R.styleable.MyTabLayout);
    // Index 0 of the MyTabLayout styleable, when set, replaces the background key; when absent,
    // layout_bg stays.
    String string = typedArray.getString(0);
    if (string != null) {
      this.backgroundKey = string;
    }
    typedArray.recycle();
  }

  @Override
  public final void applyTheme(Dispatcher dispatcher) {
    // Colors come back as strings for Color.parseColor, which throws IllegalArgumentException on
    // text it cannot read; a null lookup skips the step.
    String bgColor = dispatcher.getColorValue(this.backgroundKey);
    if (bgColor != null) {
      setBackgroundColor(Color.parseColor(bgColor));
    }
    String selectedColor = dispatcher.getColorValue("tab_selected_text_color");
    String textColor = dispatcher.getColorValue("tab_text_color");
    // Both tab colors must be present. The selected color then serves as ripple, indicator and
    // selected-text color; for example, selected "#2196F3" with text "#757575" gives grey tab
    // labels and a blue selected tab.
    if (selectedColor != null && textColor != null) {
      int parseColor = Color.parseColor(selectedColor);
      setTabRippleColor(ColorStateList.valueOf(parseColor));
      setSelectedTabIndicatorColor(parseColor);
      setTabTextColors(Color.parseColor(textColor), parseColor);
    }
  }
}
