/*
 * Binds the inflated account_page layout to typed fields for its root and two SettingItemView
 * children. Inflation runs in a fixed order: inflate the layout, optionally attach it, then check
 * three required ids in turn. The binding is built only if all three are found; otherwise a
 * NullPointerException names the first missing id.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.module.setting.view.SettingItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SettingItemView loginoutItem;
    @NonNull
    public final SettingItemView userItem;

    public AccountPageBinding(@NonNull LinearLayout rootView, @NonNull SettingItemView loginoutItem,
                              @NonNull SettingItemView userItem) {
        this.rootView = rootView;
        this.loginoutItem = loginoutItem;
        this.userItem = userItem;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.account_page, parent, false);
        // parent is dereferenced here, so a null parent with attachToParent true fails before any
        // child lookup.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id tracks the child being checked; if loginout is found but the next lookup returns
        // null, id is R.id.qhzh when the block is left.
        missingId: {
            id = R.id.loginout;
            SettingItemView loginoutItem = (SettingItemView) ViewBindings.findChildViewById(root, R.id.loginout);
            if (loginoutItem == null) {
                break missingId;
            }

            id = R.id.qhzh;
            SettingItemView qhzh = (SettingItemView) ViewBindings.findChildViewById(root, R.id.qhzh);
            if (qhzh == null) {
                break missingId;
            }

            id = R.id.user;
            SettingItemView userItem = (SettingItemView) ViewBindings.findChildViewById(root, R.id.user);
            if (userItem == null) {
                break missingId;
            }

            return new AccountPageBinding((LinearLayout) root, loginoutItem, userItem);
        }
        // getResourceName turns the id into its package:type/entry name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
