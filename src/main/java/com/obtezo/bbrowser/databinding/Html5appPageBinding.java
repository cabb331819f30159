/*
 * Inflates a layout whose root is a ConstraintLayout and wraps that root with no child lookups.
 * The one-argument inflate forwards to the full form with a null parent and no attach.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class Html5appPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public Html5appPageBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static Html5appPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Html5appPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only shapes the root's layout params; attaching
        // happens in the step below.
        View root = inflater.inflate(2131493030, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root element is not a
        // ConstraintLayout.
        return new Html5appPageBinding((ConstraintLayout) root);
    }
}
