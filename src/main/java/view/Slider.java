/*
 * A final Material Slider subclass for layout XML, behaving exactly as the library slider.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;

public final class Slider extends com.google.android.material.slider.Slider {

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
