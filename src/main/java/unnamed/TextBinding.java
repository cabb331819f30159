package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import view.MyMaterialTextView;

/**
 * Pairs a root frame with its text view; getRoot returns the frame, not the text view.
 */
public final class TextBinding implements RootViewProvider {
    public final FrameLayout root;
    public final MyMaterialTextView textView;

    public TextBinding(FrameLayout frameLayout, MyMaterialTextView myMaterialTextView) {
        this.root = frameLayout;
        this.textView = myMaterialTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
