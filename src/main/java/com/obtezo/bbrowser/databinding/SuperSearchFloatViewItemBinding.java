/*
 * Inflates super_search_float_view_item, requires one MaterialTextView inside its
 * LinearLayoutCompat root, and wraps the root only. The one-argument inflate passes no parent; the
 * three-argument one attaches the root to viewGroup when asked.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;
import com.obtezo.bbrowser.R;

import androidx.viewbinding.ViewBindings;

public final class SuperSearchFloatViewItemBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public SuperSearchFloatViewItemBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    public static SuperSearchFloatViewItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SuperSearchFloatViewItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.super_search_float_view_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Presence check only: with a single required child, the id goes straight to the exception
        // below rather than through a missingId variable, and the text view itself is not stored.
        if (((MaterialTextView) ViewBindings.findChildViewById(root, 2131297192)) != null) {
            return new SuperSearchFloatViewItemBinding((LinearLayoutCompat) root);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131297192)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
