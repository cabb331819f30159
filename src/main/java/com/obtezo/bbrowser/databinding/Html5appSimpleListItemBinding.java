/*
 * Inflates a list item layout whose root is a ConstraintLayout and wraps it without looking up any
 * children. The one-argument inflate forwards to the full form with no parent and no attach.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class Html5appSimpleListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public Html5appSimpleListItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static Html5appSimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Html5appSimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here, since attachToRoot is false;
        // attaching is handled separately below.
        View root = inflater.inflate(2131493033, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new Html5appSimpleListItemBinding((ConstraintLayout) root);
    }
}
