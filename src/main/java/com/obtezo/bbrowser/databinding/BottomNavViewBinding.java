/*
 * Inflates a LinearLayoutCompat root, finds two required children by id and stores both next to
 * the root. inflate is the only place here that checks presence, so a binding built through the
 * public constructor can hold nulls.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

/**
 * Keeps the root, the divider view (ele) and the RecyclerView (rec); both must be present.
 */
public final class BottomNavViewBinding implements ViewBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat rootView;
    /** The shadow above the bar (dragDivider). */
    public final View ele;
    /** The bar's items (recyclerView2). */
    public final androidx.recyclerview.widget.RecyclerView rec;

    /**
     * Assigns the three references unchanged in argument order: root, then ele, then rec.
     */
    public BottomNavViewBinding(
            androidx.appcompat.widget.LinearLayoutCompat rootView,
            View ele, androidx.recyclerview.widget.RecyclerView rec
    ) {
        this.rootView = rootView;
        this.ele = ele;
        this.rec = rec;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BottomNavViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomNavViewBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent,
                                                boolean attachToParent) {
        View rootView = inflater.inflate(2131492961, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        int id = 2131296607;
        // The divider is taken as a plain View with no cast, so any view class under this id is
        // accepted; only its absence throws.
        View dragDivider = ViewBindings.findChildViewById(rootView, id);
        if (dragDivider == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = 2131296968;
        // The list must be a RecyclerView or a subclass of it, otherwise the cast throws
        // ClassCastException.
        androidx.recyclerview.widget.RecyclerView recyclerView =
                (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The locals dragDivider and recyclerView become the fields ele and rec.
        return new BottomNavViewBinding(
                (androidx.appcompat.widget.LinearLayoutCompat) rootView, dragDivider, recyclerView
        );
    }
}
