/*
 * Inflates the download_page_v3 layout and keeps typed references to its LinearLayoutCompat root,
 * recycler view and toolbar. Both inflate overloads end in the three-argument one. That overload
 * inflates the layout, attaches it if asked, then looks up each required child in a fixed order.
 * It returns a binding only when every child is found; otherwise it throws a NullPointerException
 * that names the first missing id.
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

public final class DownloadPageV3Binding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MyRecyclerView recyclerView;

    @NonNull
    public final BzToolBar toolbar;

    public DownloadPageV3Binding(@NonNull LinearLayoutCompat rootView, @NonNull MyRecyclerView recyclerView,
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

    /**
     * Passes no parent, so the returned root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static DownloadPageV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadPageV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with false lets the inflater build layout params from parent
        // without adding the view, so the addView below attaches it once. attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.download_page_v3, parent, false);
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

            id = R.id.toolbar;
            BzToolBar toolbar = (BzToolBar) ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }

            return new DownloadPageV3Binding((LinearLayoutCompat) root, recyclerView, toolbar);
        }
        // Reached only through a break, so id still holds the failed lookup: with recyclerView
        // found but toolbar absent, it names toolbar in package:type/entry form.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
