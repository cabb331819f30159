/*
 * Inflates a FrameLayout-rooted page and verifies, by id and class, a ProgressBar, a
 * MyRecyclerView, a BaseBreadCrumbsNavigationView and a SwipeRefreshLayout before returning a
 * binding that keeps only the root. Each check throws NullPointerException with the resource name
 * when its view is absent, so inflation fails as a whole if any of the four is missing. Code that
 * drives these views retrieves them from getRoot(), since no field holds them.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

public final class BookmarkSyncPageBinding implements ViewBinding {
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
        View rootView = inflater.inflate(2131492959, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // The four checks run in a fixed order, progress first and viewRefresh last, so the first
        // missing view decides which name appears in the exception.
        int id = 2131296927;
        android.widget.ProgressBar progress =
                (android.widget.ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = 2131296968;
        com.obtezo.bbrowser.view.MyRecyclerView recyclerView =
                (com.obtezo.bbrowser.view.MyRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // titleView's class comes from the module.bookmark_and_history.bookmark package, so the
        // cast ties this binding to that class; a layout using another view class under this id
        // throws ClassCastException.
        id = 2131297043;
        module.bookmark_and_history.bookmark.BaseBreadCrumbsNavigationView titleView =
                (module.bookmark_and_history.bookmark.BaseBreadCrumbsNavigationView) ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = 2131297100;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout viewRefresh =
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
        if (viewRefresh == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Casting the root to FrameLayout fails if the layout's top element is any other class.
        return new BookmarkSyncPageBinding(
                (android.widget.FrameLayout) rootView
        );
    }
}
