/*
 * Inflates a FrameLayout-rooted layout and wraps the root in a binding without searching for any
 * child.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class BzBottomSheetDialogBinding implements ViewBinding {
    public final android.widget.FrameLayout rootView;

    public BzBottomSheetDialogBinding(
            android.widget.FrameLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BzBottomSheetDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed for layout params and is added to only when attachToParent is true, in
     * which case it must not be null.
     */
    public static BzBottomSheetDialogBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent,
                                                      boolean attachToParent) {
        View rootView = inflater.inflate(2131492967, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The explicit null check gives NullPointerException with the text rootView; a top element
        // that is not a FrameLayout fails the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new BzBottomSheetDialogBinding(
                (android.widget.FrameLayout) rootView
        );
    }
}
