/*
 * Inflates a layout whose root is a ConstraintLayout and exposes that root as the binding's only
 * view. The one-argument inflate forwards to the full form with a null parent and no attach.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HtmlhomePageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public HtmlhomePageBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static HtmlhomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HtmlhomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the parent only shapes layout params; the
        // attachToParent flag controls adding the view.
        View root = inflater.inflate(2131493034, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout's root element to be a ConstraintLayout.
        return new HtmlhomePageBinding((ConstraintLayout) root);
    }
}
