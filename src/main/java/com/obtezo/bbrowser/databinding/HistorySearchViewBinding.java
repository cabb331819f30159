/*
 * Inflates the history_search_view layout and keeps typed references to a recycler view and a
 * search input under a LinearLayoutCompat root. inflate checks searchRecyclerView, searchInput and
 * searchLayout in that order. It stores the first two and requires the third without keeping it.
 * Any missing child ends in a NullPointerException naming its id.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class HistorySearchViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MyRecyclerView recyclerView;

    @NonNull
    public final AppCompatEditText searchInput;

    /**
     * recyclerView holds the view that inflate finds by the id searchRecyclerView, not
     * recyclerView.
     */
    public HistorySearchViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull MyRecyclerView recyclerView,
            @NonNull AppCompatEditText searchInput) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HistorySearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistorySearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with false gives layout params without attaching;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.history_search_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.searchRecyclerView;
            MyRecyclerView recyclerView = (MyRecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchInput;
            AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
            if (searchInput == null) {
                break missingId;
            }

            // Required only for the check: a layout without searchLayout fails inflation here, but
            // the reference is dropped after the block.
            id = R.id.searchLayout;
            LinearLayoutCompat searchLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
            if (searchLayout == null) {
                break missingId;
            }

            // root is cast to LinearLayoutCompat, so a top view of another type throws a
            // ClassCastException here.
            return new HistorySearchViewBinding((LinearLayoutCompat) root, recyclerView, searchInput);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
