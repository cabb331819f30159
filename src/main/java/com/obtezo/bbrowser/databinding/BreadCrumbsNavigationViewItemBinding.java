/*
 * Inflates a LinearLayoutCompat-rooted item, requires a MyImageViewCompat and a MyMaterialTextView
 * by id, and keeps the text view and the root. The image must exist for inflation to succeed but
 * is not exposed, so code that changes it finds it from getRoot().
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

public final class BreadCrumbsNavigationViewItemBinding implements ViewBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat rootView;

    /**
     * The one child the binding exposes; its id is the one BookmarkInfoPageBinding binds as
     * topBar.
     */
    public final com.obtezo.bbrowser.view.MyMaterialTextView textView;

    public BreadCrumbsNavigationViewItemBinding(
            androidx.appcompat.widget.LinearLayoutCompat rootView,
            com.obtezo.bbrowser.view.MyMaterialTextView textView
    ) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BreadCrumbsNavigationViewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BreadCrumbsNavigationViewItemBinding inflate(LayoutInflater inflater,
                                                                ViewGroup parent,
                                                                boolean attachToParent) {
        View rootView = inflater.inflate(2131492963, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Looked up first, so if both children are missing the message names the image's id; a
        // view of another class here throws ClassCastException.
        int id = 2131296781;
        com.obtezo.bbrowser.view.MyImageViewCompat image =
                (com.obtezo.bbrowser.view.MyImageViewCompat) ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = 2131297170;
        com.obtezo.bbrowser.view.MyMaterialTextView textView =
                (com.obtezo.bbrowser.view.MyMaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The cast root and the stored textView both come from the same inflated tree.
        return new BreadCrumbsNavigationViewItemBinding(
                (androidx.appcompat.widget.LinearLayoutCompat) rootView,
                textView
        );
    }
}
