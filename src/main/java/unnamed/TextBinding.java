/*
 * View binding that holds a FrameLayout root and one text view exposed under two fields, textView
 * and message, which refer to the same object; getRoot returns the frame.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import view.MyMaterialTextView;

public final class TextBinding implements RootViewProvider {
    public final FrameLayout root;
    public final MyMaterialTextView textView;
    /** The text view under the name the tip list reads (MultiTypeViewAdapter kind 3). */
    public final MyMaterialTextView message;

    public TextBinding(FrameLayout frameLayout, MyMaterialTextView myMaterialTextView) {
        this.root = frameLayout;
        this.textView = myMaterialTextView;
        this.message = myMaterialTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
