/*
 * Inflates bookmark_cut_activity, whose root is a LinearLayoutCompat, and holds typed references
 * to the breadcrumb navigation view, three nested LinearLayoutCompat containers and the recycler
 * view. The three-argument inflate performs the work and the one-argument form calls it with no
 * parent. Every stored view is first looked up and null-checked in a fixed order. Only then is the
 * constructor given the root and the five children. A failed lookup skips construction and throws
 * with the missing view's resource name.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.BaseBreadCrumbsNavigationView;
import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class BookmarkCutActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final BaseBreadCrumbsNavigationView breadCrumbsNavigationView;

    /**
     * Three nested LinearLayoutCompat views are bound by distinct ids: linear_layout_compat,
     * linear_layout_compat1 and linear_layout_compat2. Their types match the root's, so the field
     * name is the only thing that tells them apart.
     */
    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat1;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat2;

    @NonNull
    public final MyRecyclerView recyclerView;

    /**
     * Keeps the supplied references unchanged; inflate is where their presence in the layout is
     * verified.
     */
    public BookmarkCutActivityBinding(@NonNull LinearLayoutCompat rootView,
                                      @NonNull BaseBreadCrumbsNavigationView breadCrumbsNavigationView,
                                      @NonNull LinearLayoutCompat linearLayoutCompat,
                                      @NonNull LinearLayoutCompat linearLayoutCompat1,
                                      @NonNull LinearLayoutCompat linearLayoutCompat2,
                                      @NonNull MyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.breadCrumbsNavigationView = breadCrumbsNavigationView;
        this.linearLayoutCompat = linearLayoutCompat;
        this.linearLayoutCompat1 = linearLayoutCompat1;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BookmarkCutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookmarkCutActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params at this point; the view is not yet attached.
        View rootView = inflater.inflate(R.layout.bookmark_cut_activity, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here.
            parent.addView(rootView);
        }
        // Leaving the block early reports the first required view that is missing.
        int id;
        missingId: {
            // Each lookup overwrites id before searching, so id always holds the identifier of the
            // check in progress when a break occurs.
            id = R.id.bread_crumbs_navigation_view;
            BaseBreadCrumbsNavigationView breadCrumbsNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (breadCrumbsNavigationView == null) {
                break missingId;
            }

            id = R.id.linear_layout_compat;
            LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat == null) {
                break missingId;
            }

            id = R.id.linear_layout_compat1;
            LinearLayoutCompat linearLayoutCompat1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat1 == null) {
                break missingId;
            }

            id = R.id.linear_layout_compat2;
            LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat2 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Every argument here has passed its null check, so the fields never hold null after
            // inflate. A root element that is not a LinearLayoutCompat throws ClassCastException
            // at the cast.
            return new BookmarkCutActivityBinding((LinearLayoutCompat) rootView, breadCrumbsNavigationView,
                    linearLayoutCompat, linearLayoutCompat1, linearLayoutCompat2, recyclerView);
        }
        // For a layout missing only linear_layout_compat2, the first three checks pass, id equals
        // R.id.linear_layout_compat2, and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
