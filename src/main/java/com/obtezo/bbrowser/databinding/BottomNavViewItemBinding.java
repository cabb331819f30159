/*
 * Inflates a FrameLayout-rooted item, looks up a MyImageViewCompat and a MyMaterialTextView by id
 * and keeps both in the binding alongside the root. Each inflate call returns a fresh tree, and a
 * missing or wrongly typed child ends inflation with NullPointerException or ClassCastException.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

/**
 * The root is a FrameLayout holding a required image (img) and a required text view (tv), both
 * kept.
 */
public final class BottomNavViewItemBinding implements ViewBinding {
    public final android.widget.FrameLayout rootView;
    /** The item's icon (image2). */
    public final com.obtezo.bbrowser.view.MyImageViewCompat img;
    /** The item's text, the tab count on the page manage item (textView8). */
    public final com.obtezo.bbrowser.view.MyMaterialTextView tv;

    /**
     * Does no checks; the fields are final, so the views can be updated but not replaced after
     * construction.
     */
    public BottomNavViewItemBinding(
            android.widget.FrameLayout rootView,
            com.obtezo.bbrowser.view.MyImageViewCompat img, com.obtezo.bbrowser.view.MyMaterialTextView tv
    ) {
        this.rootView = rootView;
        this.img = img;
        this.tv = tv;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BottomNavViewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomNavViewItemBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false so the returned view is the new FrameLayout, not parent;
        // attachToParent with a null parent throws at addView.
        View rootView = inflater.inflate(2131492962, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // The image is checked before the text, so a layout missing both reports the image's id.
        int id = 2131296713;
        com.obtezo.bbrowser.view.MyImageViewCompat image =
                (com.obtezo.bbrowser.view.MyImageViewCompat) ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = 2131297194;
        com.obtezo.bbrowser.view.MyMaterialTextView text =
                (com.obtezo.bbrowser.view.MyMaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The locals image and text are stored as img and tv, in that order.
        return new BottomNavViewItemBinding(
                (android.widget.FrameLayout) rootView, image, text
        );
    }
}
