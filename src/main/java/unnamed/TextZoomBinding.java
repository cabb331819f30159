/*
 * Holds the root and five child views of the text zoom dialog, all fixed once by the constructor.
 * getRoot returns root, as ViewBinding requires, so code that takes any binding can attach the
 * dialog's view tree.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The views of the text zoom dialog (layout text_zoom): the preset buttons b1, b2 and b3 (100,
 * 150 and 200 %), the slider s and the label t showing the value.
 */
public final class TextZoomBinding implements ViewBinding {
    public final View root;
    public final View b1;
    public final View b2;
    public final View b3;
    public final View slider;
    public final View label;

    public TextZoomBinding(View root, View b1, View b2, View b3, View slider, View label) {
        this.root = root;
        this.b1 = b1;
        this.b2 = b2;
        this.b3 = b3;
        this.slider = slider;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
