/*
 * Inflates super_search_child_page and wraps its FrameLayout root with no child lookups; the
 * one-argument inflate passes no parent and never attaches.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obtezo.bbrowser.R;

import java.util.Objects;

public final class SuperSearchChildPageBinding implements ViewBinding {
    public final FrameLayout rootView;

    public SuperSearchChildPageBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static SuperSearchChildPageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added to viewGroup after inflation, so viewGroup
     * must be non-null then; the root is null-checked before being cast to FrameLayout.
     */
    public static SuperSearchChildPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.super_search_child_page, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        Objects.requireNonNull(root, "rootView");
        return new SuperSearchChildPageBinding((FrameLayout) root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
