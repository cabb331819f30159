/*
 * Holds the popup row's root layout and its text view. getRoot returns that root, so code typed
 * only on RootViewProvider can attach the row without knowing this binding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import view.M3Text;

/** A row of a list popup (layout bz_pop_item, MultiTypeViewAdapter kind 0): its text. */
public final class PopItemBinding implements RootViewProvider {
    public final LinearLayoutCompat root;
    public final M3Text text;

    public PopItemBinding(LinearLayoutCompat root, M3Text text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
