/*
 * Binds the inflated account_auth_activity layout to typed fields for its root, two text inputs
 * and a button. The inflate methods inflate the layout, optionally attach it, look up each
 * required child by id and pass them to the constructor. A missing child stops inflation with a
 * NullPointerException naming its id.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountAuthActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final TextInputEditText ed1;
    @NonNull
    public final TextInputEditText ed2;
    @NonNull
    public final MyMaterialButton ok;

    public AccountAuthActivityBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextInputEditText ed1,
                                      @NonNull TextInputEditText ed2, @NonNull MyMaterialButton ok) {
        this.rootView = rootView;
        this.ed1 = ed1;
        this.ed2 = ed2;
        this.ok = ok;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountAuthActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout params. Attaching is done by
        // hand below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.account_auth_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each step sets id before its lookup, so a break leaves id on the first missing child; if
        // ed1 and ed2 exist but ok does not, id ends as R.id.ok.
        missingId: {
            id = R.id.ed1;
            TextInputEditText ed1 = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.ed1);
            if (ed1 == null) {
                break missingId;
            }

            id = R.id.ed2;
            TextInputEditText ed2 = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.ed2);
            if (ed2 == null) {
                break missingId;
            }

            id = R.id.ok;
            MyMaterialButton ok = (MyMaterialButton) ViewBindings.findChildViewById(root, R.id.ok);
            if (ok == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayoutCompat, otherwise it
            // throws ClassCastException.
            return new AccountAuthActivityBinding((LinearLayoutCompat) root, ed1, ed2, ok);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
