/*
 * Inflates a layout rooted in a LinearLayoutCompat, checks that four SettingItemView children are
 * present, and returns a binding that keeps only the root. The one-argument inflate forwards to
 * the full form with no parent and no attach, so every caller goes through the same presence
 * checks.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.module.setting.view.SettingItemView;

import androidx.viewbinding.ViewBindings;

public final class Html5appSettingPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    public Html5appSettingPageBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static Html5appSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Html5appSettingPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493031, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // The four lookups run in a fixed order and stop at the first null. The break leaves id
        // set to that view's identifier, so only the first absent view is reported, even when
        // several are missing.
        missingId: {
            id = 2131296372;
            SettingItemView remove = (SettingItemView) ViewBindings.findChildViewById(root, id);
            if (remove == null) {
                break missingId;
            }

            id = 2131296373;
            SettingItemView resetload = (SettingItemView) ViewBindings.findChildViewById(root, id);
            if (resetload == null) {
                break missingId;
            }

            id = 2131296379;
            SettingItemView updateVersion = (SettingItemView) ViewBindings.findChildViewById(root, id);
            if (updateVersion == null) {
                break missingId;
            }

            id = 2131296539;
            SettingItemView writeToPhone = (SettingItemView) ViewBindings.findChildViewById(root, id);
            if (writeToPhone == null) {
                break missingId;
            }

            // The found children are not kept in the binding. Only the root is passed on, and it
            // is cast to LinearLayoutCompat.
            return new Html5appSettingPageBinding((LinearLayoutCompat) root);
        }
        // This line is reached only after a lookup returned null. The resource name of the failed
        // id is appended to the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
