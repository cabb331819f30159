/*
 * Inflates a layout whose root view is itself a ViewPager2 and exposes that pager both as the root
 * and as the pager field. The one-argument inflate forwards to the full form with a null parent
 * and no attach.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

public final class ImagePreviewActivityBinding implements ViewBinding {
    @NonNull
    public final ViewPager2 rootView;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Both arguments receive the same object when the binding is built by inflate.
     */
    public ImagePreviewActivityBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493035, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the root is the pager. The same object fills both
        // constructor arguments, so rootView and pager are one instance for every binding inflate
        // returns.
        ViewPager2 pager = (ViewPager2) root;

        return new ImagePreviewActivityBinding(pager, pager);
    }
}
