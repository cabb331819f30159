/*
 * Holds the Ui screen layout's three views as final fields, stored exactly as passed. getRoot
 * returns the column, which is the view a RootViewProvider user attaches; the toolbar and content
 * frame are reached through their fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import view.Column;
import view.M3ToolBar;

/**
 * The view binding of module.utils.Ui (layout ui): the root column, the content frame the
 * presenter's view goes into (id g) and the toolbar (id t). mask is the decompiled form's default
 * bits; every view is given.
 */
public final class UiBinding implements RootViewProvider {
    public final Column root;
    public final FrameLayout content;
    public final M3ToolBar toolbar;

    public UiBinding(Column root, FrameLayout content, M3ToolBar toolbar, int mask) {
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
