/*
 * Binds a layout made of a check box, a shapeable image and two Material text views under a
 * LinearLayoutCompat root. inflate creates the tree, resolves the four children by id in order and
 * builds the binding from them, throwing NullPointerException with the resource name for the first
 * child not found. Each inflate call produces a new tree and a new binding, and no state is shared
 * between bindings.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

public final class BookmarkItemBinding implements ViewBinding {
    /**
     * Top-level LinearLayoutCompat of the inflated tree, returned by getRoot.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat rootView;

    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
    public final com.obtezo.bbrowser.view.MyShapeableImageView icon;
    public final com.google.android.material.textview.MaterialTextView tv1;
    public final com.google.android.material.textview.MaterialTextView tv2;

    /**
     * Takes the references as given with no null checks; inflate is the path that ensures all four
     * exist.
     */
    public BookmarkItemBinding(
            androidx.appcompat.widget.LinearLayoutCompat rootView,
            com.google.android.material.checkbox.MaterialCheckBox checkBox,
            com.obtezo.bbrowser.view.MyShapeableImageView icon,
            com.google.android.material.textview.MaterialTextView tv1,
            com.google.android.material.textview.MaterialTextView tv2
    ) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.icon = icon;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BookmarkItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws; when false, parent
     * only supplies layout params for the root and may be null.
     */
    public static BookmarkItemBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot stays false so the call returns the new root rather than parent, which the
        // closing cast depends on.
        View rootView = inflater.inflate(2131492954, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Each lookup is followed by its own null check, so the first absent id, checkBox's before
        // icon's and so on, decides the exception message.
        int id = 2131296437;
        com.google.android.material.checkbox.MaterialCheckBox checkBox =
                (com.google.android.material.checkbox.MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
        if (checkBox == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // icon is typed MyShapeableImageView here, while some other bindings look up the same id
        // as a MyImageViewCompat; the cast follows this layout only.
        id = 2131296781;
        com.obtezo.bbrowser.view.MyShapeableImageView icon =
                (com.obtezo.bbrowser.view.MyShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = 2131297116;
        com.google.android.material.textview.MaterialTextView tv1 =
                (com.google.android.material.textview.MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (tv1 == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = 2131297192;
        com.google.android.material.textview.MaterialTextView tv2 =
                (com.google.android.material.textview.MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (tv2 == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Casting the root throws ClassCastException if the layout's top element is not a
        // LinearLayoutCompat.
        return new BookmarkItemBinding(
                (androidx.appcompat.widget.LinearLayoutCompat) rootView,
                checkBox, icon, tv1, tv2
        );
    }
}
