/*
 * Inflates super_search_child_fragment and wraps its FrameLayout root; no children are looked up,
 * so inflation cannot fail on a missing child view.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obtezo.bbrowser.R;

import java.util.Objects;

public final class SuperSearchChildFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;

    public SuperSearchChildFragmentBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static SuperSearchChildFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SuperSearchChildFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.super_search_child_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Only the root is required here. requireNonNull throws a NullPointerException with the
        // message rootView if inflation yields null, and the cast that follows needs the layout
        // root to be a FrameLayout.
        Objects.requireNonNull(root, "rootView");
        return new SuperSearchChildFragmentBinding((FrameLayout) root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
