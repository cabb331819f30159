/*
 * One binding class serves two unrelated panels. Each constructor fills its own panel's fields and
 * sets the other panel's fields to null, so code must read only the fields of the panel it built;
 * getRoot works for both.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import view.Column;

/**
 * The views of two panels that share this binding class:
 * <ul>
 * <li>the page manager sheet (layout pagemanage_bottom_popup_window, ImageReaderWrapper): root,
 * btnBack (the "add" button: closes the manager and opens a new tab), btnForward (the "back"
 * button), recyclerView (the tab list), btnMenu (the "remove all" button) and imgIcon (the
 * list/grid toggle);</li>
 * <li>the in-page search tool (PageSearchTool): root and the views c (close), ed (the text box), i
 * (search), m (more) and s (sort).</li>
 * </ul>
 */
public final class PageManageViews implements ViewBinding {
    /**
     * Typed as View because it holds a FrameLayout for the sheet and a Column for the search tool.
     */
    public final View root;
    public final View btnBack;
    public final View btnForward;
    public final RecyclerView recyclerView;
    public final View btnMenu;
    public final View imgIcon;
    public final View c;
    public final View ed;
    public final View i;
    public final View m;
    public final View s;
    /** The "add" button of the page manager sheet (the same view as btnBack). */
    public final View addButton;

    /** The page manager sheet. */
    public PageManageViews(FrameLayout root, View add, View back, RecyclerView rec, View removeAll, View toggle) {
        // The add view is stored twice, as btnBack and as addButton, and the toggle view goes into
        // imgIcon; the parameter names, not the field names, tell each view's role.
        this.root = root;
        this.btnBack = add;
        this.btnForward = back;
        this.recyclerView = rec;
        this.btnMenu = removeAll;
        this.imgIcon = toggle;
        this.addButton = add;
        // The search-tool fields are null for this panel.
        this.c = null;
        this.ed = null;
        this.i = null;
        this.m = null;
        this.s = null;
    }

    /** The in-page search tool. */
    public PageManageViews(Column root, View c, View ed, View i, View m, View s) {
        this.root = root;
        this.c = c;
        this.ed = ed;
        this.i = i;
        this.m = m;
        this.s = s;
        // The sheet fields, including recyclerView and addButton, are null for the search tool.
        this.btnBack = null;
        this.btnForward = null;
        this.recyclerView = null;
        this.btnMenu = null;
        this.imgIcon = null;
        this.addButton = null;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
