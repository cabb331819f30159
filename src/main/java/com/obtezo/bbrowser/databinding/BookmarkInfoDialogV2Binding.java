/*
 * Inflates bookmark_info_dialog_v2 and wraps its ConstraintLayout root. Unlike layouts whose
 * bindings verify child ids, inflate here performs no child lookups. The only check is a null test
 * on the inflated view. The one-argument form forwards with no parent and no attaching.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtezo.bbrowser.R;

public final class BookmarkInfoDialogV2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public BookmarkInfoDialogV2Binding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BookmarkInfoDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookmarkInfoDialogV2Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; the view is attached, if at all, by the branch
        // below.
        View rootView = inflater.inflate(R.layout.bookmark_info_dialog_v2, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(rootView);
        }
        // Guards the cast below: a null result throws with the message rootView instead of
        // building a binding around null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException for
        // any other type.
        return new BookmarkInfoDialogV2Binding((ConstraintLayout) rootView);
    }
}
