/*
 * Wraps the top_nav_view layout, whose root is a LinearLayoutCompat, in typed references. inflate
 * builds the tree and bind finds six required children, from adblock through tv. bind stores them
 * in final fields, or throws a NullPointerException naming the first missing id. Callers use the
 * fields to reach the buttons and text and use getRoot() to place the bar.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import module.navbarv2.AdBlockButton;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class TopNavViewBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public final AdBlockButton adblock;

    public final MyImageViewCompat refresh;

    public final MyImageViewCompat site1;

    public final MyImageViewCompat site2;

    public final FrameLayout sitegroup;

    public final MyMaterialTextView tv;

    /**
     * Private, so instances exist only after bind has found all six views.
     */
    private TopNavViewBinding(LinearLayoutCompat rootView, AdBlockButton adblock, MyImageViewCompat refresh, MyImageViewCompat site1, MyImageViewCompat site2, FrameLayout sitegroup, MyMaterialTextView tv) {
        this.rootView = rootView;
        this.adblock = adblock;
        this.refresh = refresh;
        this.site1 = site1;
        this.site2 = site2;
        this.sitegroup = sitegroup;
        this.tv = tv;
    }

    public static TopNavViewBinding bind(View rootView) {
        // id is updated before each lookup so the failure message names the view that was not
        // found; if adblock, refresh and site1 exist but site2 does not, it names site2.
        int id = R.id.adblock;
        AdBlockButton adblock = (AdBlockButton)ViewBindings.findChildViewById(rootView, R.id.adblock);
        if (adblock != null) {
            id = R.id.refresh;
            MyImageViewCompat refresh = (MyImageViewCompat)ViewBindings.findChildViewById(rootView, R.id.refresh);
            if (refresh != null) {
                id = R.id.site1;
                MyImageViewCompat site1 = (MyImageViewCompat)ViewBindings.findChildViewById(rootView, R.id.site1);
                if (site1 != null) {
                    id = R.id.site2;
                    MyImageViewCompat site2 = (MyImageViewCompat)ViewBindings.findChildViewById(rootView, R.id.site2);
                    if (site2 != null) {
                        id = R.id.sitegroup;
                        // sitegroup is a FrameLayout, looked up on its own as well as site1 and
                        // site2.
                        FrameLayout sitegroup = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.sitegroup);
                        if (sitegroup != null) {
                            id = R.id.tv;
                            MyMaterialTextView tv = (MyMaterialTextView)ViewBindings.findChildViewById(rootView, R.id.tv);
                            // The root is cast to LinearLayoutCompat; any other top view type
                            // throws ClassCastException.
                            if (tv != null)
                                return new TopNavViewBinding((LinearLayoutCompat)rootView, adblock, refresh, site1, site2, sitegroup, tv);
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TopNavViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TopNavViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than parent, so bind
        // searches the new tree.
        View root = inflater.inflate(R.layout.top_nav_view, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
