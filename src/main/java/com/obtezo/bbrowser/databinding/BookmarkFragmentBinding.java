/*
 * Inflates bookmark_fragment and binds its FrameLayout root. The three-argument inflate confirms
 * that a recycler view and a breadcrumb navigation view exist beneath the root, but stores
 * neither. The one-argument overload forwards with a null parent and no attaching. A missing child
 * produces a NullPointerException naming its resource id.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.bbrowser.R;
import module.bookmark_and_history.bookmark.BaseBreadCrumbsNavigationView;
import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class BookmarkFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public BookmarkFragmentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BookmarkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookmarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without the view being added; addView below does any
        // attaching.
        View rootView = inflater.inflate(R.layout.bookmark_fragment, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must not be null.
            parent.addView(rootView);
        }
        // Leaving the block early reports the first required view that is missing.
        int id;
        missingId: {
            // recyclerView is checked before sv_breadcrumbs, so if both are missing the error
            // names recyclerView.
            id = R.id.recyclerView;
            MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sv_breadcrumbs;
            BaseBreadCrumbsNavigationView svBreadcrumbs = ViewBindings.findChildViewById(rootView, id);
            if (svBreadcrumbs == null) {
                break missingId;
            }

            // Reached only after both lookups pass. The cast requires the layout root to be a
            // FrameLayout.
            return new BookmarkFragmentBinding((FrameLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
