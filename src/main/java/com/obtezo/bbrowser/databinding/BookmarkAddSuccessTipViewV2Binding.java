/*
 * Builds a view binding for the bookmark_add_success_tip_view_v2 layout, whose root is a
 * MaterialCardView returned by getRoot. Both inflate overloads end in the three-argument form.
 * That form inflates without attaching, optionally adds the result to the parent, and then looks
 * up bookmark_enter_button and then title. Construction happens only after both lookups succeed.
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

public final class BookmarkAddSuccessTipViewV2Binding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    public BookmarkAddSuccessTipViewV2Binding(@NonNull MaterialCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BookmarkAddSuccessTipViewV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookmarkAddSuccessTipViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to supply layout params here; attaching is deferred to the
        // explicit addView below.
        View rootView = inflater.inflate(R.layout.bookmark_add_success_tip_view_v2, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here, so that combination needs a
            // real container.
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

            // A MaterialCardView root is required by this cast, and no child view is stored on the
            // binding.
            return new BookmarkAddSuccessTipViewV2Binding((MaterialCardView) rootView);
        }
        // id still holds the identifier whose lookup failed. For example, if bookmark_enter_button
        // is found but title is absent, id equals R.id.title and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
