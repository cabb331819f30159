/*
 * Inflates super_search_float_view and requires three children — an image view, a recycler view
 * and a card view — before wrapping the LinearLayoutCompat root. The children are only checked,
 * never stored, so the binding exposes the root alone. inflate(LayoutInflater) delegates with no
 * parent; the three-argument form attaches on request and throws a NullPointerException naming the
 * first missing child.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class SuperSearchFloatViewBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public SuperSearchFloatViewBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    public static SuperSearchFloatViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SuperSearchFloatViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.super_search_float_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // missingId tracks the id being checked; if the image view and recycler view are found but
        // the card view is not, the message names the card view's id.
        int missingId = 2131296634;
        if (((MyImageViewCompat) ViewBindings.findChildViewById(root, 2131296634)) != null) {
            missingId = 2131296968;
            if (((MyRecyclerView) ViewBindings.findChildViewById(root, 2131296968)) != null) {
                missingId = 2131296977;
                if (((MaterialCardView) ViewBindings.findChildViewById(root, 2131296977)) != null) {
                    return new SuperSearchFloatViewBinding((LinearLayoutCompat) root);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
