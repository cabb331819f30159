/*
 * Inflates a LinearLayoutCompat-rooted layout holding a MyRecyclerView, an AppCompatEditText and a
 * nested LinearLayoutCompat, checking all three by id. The recycler view and the edit text are
 * kept as fields for callers to wire up; the nested layout is checked for presence and type but
 * not kept. A failed check aborts with NullPointerException naming the resource or with
 * ClassCastException.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

public final class BookmarkSearchViewBinding implements ViewBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat rootView;

    public final com.obtezo.bbrowser.view.MyRecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatEditText search;

    /**
     * No validation happens here; only references produced by inflate are guaranteed non-null.
     */
    public BookmarkSearchViewBinding(
            androidx.appcompat.widget.LinearLayoutCompat rootView,
            com.obtezo.bbrowser.view.MyRecyclerView recyclerView,
            androidx.appcompat.widget.AppCompatEditText search
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.search = search;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BookmarkSearchViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BookmarkSearchViewBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot false keeps the return value the new root, which the final cast needs;
        // parent, if any, supplies layout params and must be non-null when attachToParent is true.
        View rootView = inflater.inflate(2131492957, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        int id = 2131296978;
        com.obtezo.bbrowser.view.MyRecyclerView recyclerView =
                (com.obtezo.bbrowser.view.MyRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = 2131297025;
        androidx.appcompat.widget.AppCompatEditText search =
                (androidx.appcompat.widget.AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
        if (search == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // searchRoot must exist and be a LinearLayoutCompat for inflation to succeed, even though
        // the constructor receives only recyclerView and search.
        id = 2131297026;
        androidx.appcompat.widget.LinearLayoutCompat searchRoot =
                (androidx.appcompat.widget.LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (searchRoot == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The argument order must match the constructor: root, then recyclerView, then search.
        return new BookmarkSearchViewBinding(
                (androidx.appcompat.widget.LinearLayoutCompat) rootView,
                recyclerView,
                search
        );
    }
}
