/*
 * Inflates a layout whose top element is a BrowserViewGroup, requires an ImageView child by id,
 * and returns a binding that holds the root, the image view and the root again as view.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

public final class BrowserActivityBinding implements ViewBinding {
    /**
     * Typed as BrowserViewGroup rather than a platform layout, so getRoot hands back that class as
     * a View.
     */
    public final view.BrowserViewGroup rootView;

    public final android.widget.ImageView imageView;
    public final view.BrowserViewGroup view;

    public BrowserActivityBinding(
            view.BrowserViewGroup rootView,
            android.widget.ImageView imageView,
            view.BrowserViewGroup view
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.view = view;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BrowserActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BrowserActivityBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        View rootView = inflater.inflate(2131492964, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // imageView is the only child searched; its absence throws NullPointerException naming the
        // resource, and another class throws ClassCastException.
        int id = 2131296396;
        android.widget.ImageView imageView =
                (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root view is also exposed as the view field.
        view.BrowserViewGroup view =
                (view.BrowserViewGroup) rootView;
        // Because one reference fills both the rootView and view parameters, getRoot() and view
        // are the same object, so state set on either is seen on both.
        return new BrowserActivityBinding(view, imageView, view);
    }
}
