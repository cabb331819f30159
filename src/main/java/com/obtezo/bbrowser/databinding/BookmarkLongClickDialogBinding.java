/*
 * Inflates a ConstraintLayout-rooted layout and confirms it contains a MyRecyclerView under the
 * expected id before returning a binding that keeps only the root. The list is not exposed as a
 * field, so code holding the binding reaches it through getRoot().
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

public final class BookmarkLongClickDialogBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public BookmarkLongClickDialogBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BookmarkLongClickDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BookmarkLongClickDialogBinding inflate(LayoutInflater inflater,
                                                          ViewGroup parent,
                                                          boolean attachToParent) {
        View rootView = inflater.inflate(2131492955, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // The lookup acts as a presence and type check: a missing view throws NullPointerException
        // with the resource name, a view of another class throws ClassCastException, and the
        // reference is then dropped.
        int id = 2131296968;
        com.obtezo.bbrowser.view.MyRecyclerView recyclerView =
                (com.obtezo.bbrowser.view.MyRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Only the root is passed on; the ConstraintLayout cast fails if the layout's top element
        // has another class.
        return new BookmarkLongClickDialogBinding(
                (androidx.constraintlayout.widget.ConstraintLayout) rootView
        );
    }
}
