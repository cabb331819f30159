/*
 * Inflates a LinearLayoutCompat-rooted item layout, requires one MyMaterialTextView child to exist
 * under its id, and returns a binding that exposes only the root. The text view is not stored, so
 * code filling it in has to look it up from getRoot().
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

public final class BookmarkLongClickDialogItemBinding implements ViewBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat rootView;

    public BookmarkLongClickDialogItemBinding(
            androidx.appcompat.widget.LinearLayoutCompat rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BookmarkLongClickDialogItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BookmarkLongClickDialogItemBinding inflate(LayoutInflater inflater,
                                                              ViewGroup parent,
                                                              boolean attachToParent) {
        View rootView = inflater.inflate(2131492956, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // The same id is looked up as tv here and as text1 or text in the bottom-nav bindings; a
        // view that is absent or of another class stops inflation with NullPointerException or
        // ClassCastException.
        int id = 2131297194;
        com.obtezo.bbrowser.view.MyMaterialTextView tv =
                (com.obtezo.bbrowser.view.MyMaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (tv == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The child reference goes out of scope here; the binding holds only the cast root.
        return new BookmarkLongClickDialogItemBinding(
                (androidx.appcompat.widget.LinearLayoutCompat) rootView
        );
    }
}
