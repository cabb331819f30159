/*
 * Inflates an item layout whose LinearLayoutCompat root must contain a MyShapeableImageView and
 * two MyMaterialTextView children, verified by id one after another. None of the three is stored:
 * the binding exposes only the root, so code that fills the item looks its views up from
 * getRoot().
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

public final class BookmarkSelectFolderViewItemBinding implements ViewBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat rootView;

    public BookmarkSelectFolderViewItemBinding(
            androidx.appcompat.widget.LinearLayoutCompat rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BookmarkSelectFolderViewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BookmarkSelectFolderViewItemBinding inflate(LayoutInflater inflater,
                                                               ViewGroup parent,
                                                               boolean attachToParent) {
        View rootView = inflater.inflate(2131492958, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Checks run in the order icon, tv1, tv2, and the first absent id ends inflation with
        // NullPointerException naming that resource; a wrong class throws ClassCastException
        // instead.
        int id = 2131296781;
        com.obtezo.bbrowser.view.MyShapeableImageView icon =
                (com.obtezo.bbrowser.view.MyShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // tv1 uses a different id from the tv1 in BookmarkItemBinding, while tv2 shares its id
        // there; matching local names across bindings do not imply matching ids.
        id = 2131297047;
        com.obtezo.bbrowser.view.MyMaterialTextView tv1 =
                (com.obtezo.bbrowser.view.MyMaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (tv1 == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = 2131297192;
        com.obtezo.bbrowser.view.MyMaterialTextView tv2 =
                (com.obtezo.bbrowser.view.MyMaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (tv2 == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Only the cast root reaches the constructor; the three checked children are left to the
        // view tree.
        return new BookmarkSelectFolderViewItemBinding(
                (androidx.appcompat.widget.LinearLayoutCompat) rootView
        );
    }
}
