/*
 * Inflates a FrameLayout-rooted cell, requires one TextView child by id and keeps it in the
 * binding as tv, which getTextView also returns.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

public final class BzIndicatorItemBinding implements ViewBinding {
    public final android.widget.FrameLayout rootView;

    /**
     * Any TextView subclass satisfies the cast in inflate.
     */
    public final android.widget.TextView tv;

    public BzIndicatorItemBinding(
            android.widget.FrameLayout rootView,
            android.widget.TextView tv
    ) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /** The indicator cell (BzIndicator reads it as textView). */
    public final android.widget.TextView getTextView() {
        // Returns the field itself, so getTextView() and tv always refer to the same view.
        return tv;
    }

    public static BzIndicatorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BzIndicatorItemBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        View rootView = inflater.inflate(2131492968, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // An absent child throws NullPointerException with its resource name; a child that is not
        // a TextView throws ClassCastException.
        int id = 2131297132;
        android.widget.TextView tv =
                (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
        if (tv == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root and the found TextView are passed in the constructor's order.
        return new BzIndicatorItemBinding(
                (android.widget.FrameLayout) rootView,
                tv
        );
    }
}
