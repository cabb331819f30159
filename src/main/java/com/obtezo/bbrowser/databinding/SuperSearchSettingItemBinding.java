/*
 * Inflates super_search_setting_item and requires two MyMaterialTextView children before wrapping
 * its LinearLayoutCompat root; neither child is stored. The one-argument inflate uses no parent;
 * the three-argument one attaches the root on request and reports the first missing child by
 * resource name in a NullPointerException.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class SuperSearchSettingItemBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public SuperSearchSettingItemBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    public static SuperSearchSettingItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SuperSearchSettingItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.super_search_setting_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // The second id is checked only after the first is found, so when both are missing the
        // message names the first id, not the second.
        int missingId = 2131297170;
        if (((MyMaterialTextView) ViewBindings.findChildViewById(root, 2131297170)) != null) {
            missingId = 2131297219;
            if (((MyMaterialTextView) ViewBindings.findChildViewById(root, 2131297219)) != null) {
                return new SuperSearchSettingItemBinding((LinearLayoutCompat) root);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
