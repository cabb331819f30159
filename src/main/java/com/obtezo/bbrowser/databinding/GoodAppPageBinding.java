/*
 * Inflates the good_app_page layout and keeps typed references to its LinearLayoutCompat root,
 * recycler view and toolbar. The three-argument inflate looks up recyclerView and then toolbar,
 * and returns the binding only when both exist. Otherwise it throws a NullPointerException naming
 * the first missing id; the one-argument form passes no parent.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyRecyclerView;
import com.obtezo.bbrowser.view.toolbar.BzToolBar;

import androidx.viewbinding.ViewBindings;

public final class GoodAppPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MyRecyclerView recyclerView;

    @NonNull
    public final BzToolBar toolbar;

    public GoodAppPageBinding(@NonNull LinearLayoutCompat rootView, @NonNull MyRecyclerView recyclerView,
            @NonNull BzToolBar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodAppPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodAppPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with false sets layout params from parent but leaves attaching
        // to the step below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.good_app_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.recyclerView;
            MyRecyclerView recyclerView = (MyRecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only after recyclerView was found, so a missing toolbar alone produces a
            // message naming toolbar.
            id = R.id.toolbar;
            BzToolBar toolbar = (BzToolBar) ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayoutCompat; any other type
            // throws a ClassCastException.
            return new GoodAppPageBinding((LinearLayoutCompat) root, recyclerView, toolbar);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
