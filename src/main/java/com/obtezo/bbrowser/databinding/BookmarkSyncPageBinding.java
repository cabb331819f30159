package com.obtezo.bbrowser.databinding;

import binding.LayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * The root is a FrameLayout. The progress bar, list, breadcrumb title view and SwipeRefreshLayout
 * are all required, though only the root is kept.
 */
public final class BookmarkSyncPageBinding implements LayoutBinding {
    public final android.widget.FrameLayout rootView;

    public BookmarkSyncPageBinding(
            android.widget.FrameLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BookmarkSyncPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BookmarkSyncPageBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing parent with false still applies parent's LayoutParams. addView does the
        // attaching, so the inflated root is returned, which the FrameLayout cast below needs.
        View rootView = inflater.inflate(2131492959, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        int id = 2131296927;
        android.widget.ProgressBar progress =
                (android.widget.ProgressBar) ViewFinder.findChild(id, rootView);
        if (progress == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = 2131296968;
        com.obtezo.bbrowser.view.MyRecyclerView recyclerView =
                (com.obtezo.bbrowser.view.MyRecyclerView) ViewFinder.findChild(id, rootView);
        if (recyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = 2131297043;
        // The layout must declare this breadcrumb view class or a subclass of it, or the cast
        // throws ClassCastException.
        com.obtezo.bbrowser.module.bookmark_and_history.bookmark.BaseBreadCrumbsNavigationView titleView =
                (com.obtezo.bbrowser.module.bookmark_and_history.bookmark.BaseBreadCrumbsNavigationView) ViewFinder.findChild(id, rootView);
        if (titleView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = 2131297100;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout viewRefresh =
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) ViewFinder.findChild(id, rootView);
        if (viewRefresh == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        return new BookmarkSyncPageBinding(
                (android.widget.FrameLayout) rootView
        );
    }
}
