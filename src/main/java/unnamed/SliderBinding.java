/*
 * Holds the three views of one inflated slider dialog so callers reach them without lookups. All
 * are final and set once, and getRoot returns the Column that holds the label and the slider.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import view.Column;

/**
 * The views of the slider dialog layout (sl_dl): the value label ("size") above the slider.
 */
public final class SliderBinding implements RootViewProvider {
    public final Column root;
    public final TextView label;
    public final Slider slider;

    /** mask is the default-argument mask of the Kotlin constructor. */
    public SliderBinding(Column root, TextView label, Slider slider, int mask) {
        this.root = root;
        this.label = label;
        this.slider = slider;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
