/*
 * Wraps the layout_float_controller_speed_item layout, which has a FrameLayout root and one
 * required TextView with id tv. inflate builds the tree and bind checks that tv exists before
 * storing it with the root; bind throws a NullPointerException naming tv when it is missing.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obtezo.bbrowser.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutFloatControllerSpeedItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView tv;

    private LayoutFloatControllerSpeedItemBinding(FrameLayout rootView, TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    public static LayoutFloatControllerSpeedItemBinding bind(View rootView) {
        String missingId;
        // With only one child to find, the missing id is known in advance and needs no tracking
        // variable.
        TextView tv = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv);
        if (tv == null) {
            missingId = rootView.getResources().getResourceName(R.id.tv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LayoutFloatControllerSpeedItemBinding((FrameLayout)rootView, tv);
    }

    public static LayoutFloatControllerSpeedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFloatControllerSpeedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the item's own root comes back; adding it to parent
        // happens only on request.
        View root = inflater.inflate(R.layout.layout_float_controller_speed_item, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
