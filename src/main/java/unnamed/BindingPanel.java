/*
 * Holds a panel's root and up to three child views as fixed references. getRoot returns the root
 * to RootViewProvider callers.
 */
package unnamed;

import android.view.View;

/**
 * Binding of a small panel layout: its root and the child views the panel uses, in layout
 * order.
 */
public final class BindingPanel implements RootViewProvider {
    public final View root;
    public final View first;
    public final View second;
    public final View third;

    public BindingPanel(View root, View first, View second) {
        // The three-view form leaves third null, so readers of third must check for null.
        this(root, first, second, null);
    }

    public BindingPanel(View root, View first, View second, View third) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
