/*
 * Holds the views of one inflated layout and gives the root to RootViewProvider callers. Each view
 * is kept under two names (root and column, list and rec, nav and breadCrumbs) that always point
 * to the same object, so code may use either.
 */
package unnamed;

import android.view.View;

import module.bookmark_and_history.bookmark.BaseBreadCrumbsNavigationView;

import view.Column;
import view.Rec;

/**
 * View binding of the bookmark list (layout bookmark_child_view, BookmarkView): the root column,
 * the selection action bar (ee), the bookmark list (rec) and the folder breadcrumb bar
 * (searchtip). kind is the constructor's extra argument (1 for this layout).
 */
public final class ProgressBinding implements RootViewProvider {
    public final Column root;
    public final Column column;
    public final ActionBarBinding bar;
    public final Rec list;
    public final Rec rec;
    public final BaseBreadCrumbsNavigationView nav;
    public final BaseBreadCrumbsNavigationView breadCrumbs;
    public final int kind;

    /**
     * Neither inflates nor checks anything; a null view leaves both of its names null.
     */
    public ProgressBinding(Column root, ActionBarBinding bar, Rec list, BaseBreadCrumbsNavigationView nav, int kind) {
        this.root = root;
        this.column = root;
        this.bar = bar;
        this.list = list;
        this.rec = list;
        this.nav = nav;
        this.breadCrumbs = nav;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
