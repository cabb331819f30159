/*
 * Wraps the webhome_page layout, whose root is a FrameLayout. bind requires a NavBarView with id
 * bottomNav and a FrameLayout with id group. It throws a NullPointerException naming the first one
 * absent. Otherwise it returns a binding that exposes only the root.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.module.navbar.NavBarView;

import androidx.viewbinding.ViewBinding;

public final class WebhomePageBinding implements ViewBinding {
    public final FrameLayout rootView;

    private WebhomePageBinding(FrameLayout rootView, NavBarView bottomNav, FrameLayout group) {
        this.rootView = rootView;
    }

    public static WebhomePageBinding bind(View rootView) {
        // id tracks the lookup in progress; if bottomNav exists but group does not, the message
        // names group.
        int id = R.id.bottomNav;
        NavBarView bottomNav = (NavBarView)ViewBindings.findChildViewById(rootView, R.id.bottomNav);
        if (bottomNav != null) {
            id = R.id.group;
            FrameLayout group = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.group);
            if (group != null)
                return new WebhomePageBinding((FrameLayout)rootView, bottomNav, group);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static WebhomePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebhomePageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the FrameLayout root for bind; a null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.webhome_page, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
