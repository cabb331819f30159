/*
 * Inflates bookmark_child_view and exposes its FrameLayout root together with a recycler view, a
 * breadcrumb navigation view and a SwipeRefreshLayout. Callers use the one-argument inflate for a
 * detached view, or the three-argument form to supply a parent and optionally attach to it. Four
 * child lookups are checked in order before construction. The first one that returns null stops
 * the sequence and produces a NullPointerException carrying that view's resource name.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtezo.bbrowser.R;
import module.bookmark_and_history.bookmark.BaseBreadCrumbsNavigationView;
import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class BookmarkChildViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MyRecyclerView recyclerView;

    /**
     * Found under the id sv_breadcrumbs, so the field name and the layout id differ.
     */
    @NonNull
    public final BaseBreadCrumbsNavigationView breadCrumbsNavigationView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Assigns the four references unchanged; only inflate confirms they came from the layout.
     */
    public BookmarkChildViewBinding(@NonNull FrameLayout rootView,
                                    @NonNull MyRecyclerView recyclerView,
                                    @NonNull BaseBreadCrumbsNavigationView breadCrumbsNavigationView,
                                    @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.breadCrumbsNavigationView = breadCrumbsNavigationView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BookmarkChildViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookmarkChildViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the view layout params from that parent without
        // adding it; attaching happens only in the branch below.
        View rootView = inflater.inflate(R.layout.bookmark_child_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(rootView);
        }
        // Leaving the block early reports the first required view that is missing.
        int id;
        missingId: {
            // progress_bar must be present for inflate to succeed, yet the binding exposes no
            // field for it.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sv_breadcrumbs;
            BaseBreadCrumbsNavigationView breadCrumbsNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (breadCrumbsNavigationView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Reached only after all four lookups returned non-null. The cast assumes a
            // FrameLayout root element.
            return new BookmarkChildViewBinding((FrameLayout) rootView, recyclerView,
                    breadCrumbsNavigationView, swipeRefreshLayout);
        }
        // id is the identifier of the failed lookup; if recyclerView is missing, the earlier
        // progress_bar check passed and the message names recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
