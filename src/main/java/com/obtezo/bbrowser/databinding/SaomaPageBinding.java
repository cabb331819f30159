/*
 * Wraps the saoma_page layout, whose root is a FrameLayout. bind requires a ZBarView with id
 * zbarview under the root and throws a NullPointerException naming zbarview if it is absent.
 * Otherwise bind returns a binding exposing only the root.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.obtezo.bbrowser.R;

import androidx.viewbinding.ViewBinding;

public final class SaomaPageBinding implements ViewBinding {
    public final FrameLayout rootView;

    private SaomaPageBinding(FrameLayout rootView, ZBarView zbarview) {
        this.rootView = rootView;
    }

    public static SaomaPageBinding bind(View rootView) {
        String str;
        // The lookup both checks that the child exists and casts it, so a view of another type
        // with this id throws ClassCastException.
        ZBarView zBarView = (ZBarView)ViewBindings.findChildViewById(rootView, R.id.zbarview);
        if (zBarView == null) {
            str = rootView.getResources().getResourceName(R.id.zbarview);
            throw new NullPointerException("Missing required view with ID: ".concat(str));
        }
        return new SaomaPageBinding((FrameLayout)rootView, zBarView);
    }

    public static SaomaPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SaomaPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the FrameLayout root that bind casts.
        View root = inflater.inflate(R.layout.saoma_page, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
