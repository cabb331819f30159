/*
 * Inflates the bookmark_add_success_tip_view layout and wraps its card root so callers reach it
 * through getRoot. The one-argument inflate forwards to the three-argument form with no parent and
 * no attaching. That form inflates the layout, adds the view to the parent only on request, and
 * then confirms that two required child views exist. The binding is built only if every check
 * passes; otherwise a NullPointerException names the resource of the first missing view.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class BookmarkAddSuccessTipViewBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    public BookmarkAddSuccessTipViewBinding(@NonNull MaterialCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BookmarkAddSuccessTipViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookmarkAddSuccessTipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater derive layout params from
        // the parent without adding the view yet; the branch below does any attaching.
        View rootView = inflater.inflate(R.layout.bookmark_add_success_tip_view, parent, false);
        if (attachToParent) {
            // When attachToParent is true the caller must pass a non-null parent, or this call
            // throws before any child check runs.
            parent.addView(rootView);
        }
        // Leaving the block early reports the first required view that is missing.
        int id;
        missingId: {
            id = R.id.bookmark_enter_button;
            MyMaterialTextView bookmarkEnterButton = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkEnterButton == null) {
                break missingId;
            }

            id = R.id.title;
            MyMaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a MaterialCardView and throws
            // ClassCastException otherwise. The two children are checked only for presence; the
            // binding keeps neither of them.
            return new BookmarkAddSuccessTipViewBinding((MaterialCardView) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
