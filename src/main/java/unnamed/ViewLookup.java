/*
 * Finds views of a layout by id, and as a supplier hands out one view of a page search tool's
 * binding, chosen by kind.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import module.tab.PageSearchTool;

/**
 * Finds the views of a layout. As a supplier it hands out one view of a page search tool: kind 0
 * the search field, 1 the search button, 2 the close button, 3 the sort button, 4 the more button.
 */
public final class ViewLookup implements Supplier2 {
    public final PageSearchTool tool;
    public final int kind;

    public ViewLookup(PageSearchTool tool, int kind) {
        this.tool = tool;
        this.kind = kind;
    }

    /** The descendant of root with the given id, or null. */
    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    @Override
    public final Object get() {
        // The binding is read on every call, so get always follows whichever binding the tool
        // holds at that moment.
        PageManageViews views = this.tool.binding;
        switch (this.kind) {
            case 0:
                return views.ed;
            case 1:
                return views.i;
            case 2:
                return views.c;
            case 3:
                return views.s;
            // Any kind other than 0 to 3, negatives included, yields the more button.
            default:
                return views.m;
        }
    }
}
