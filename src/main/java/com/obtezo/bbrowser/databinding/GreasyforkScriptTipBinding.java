/*
 * Inflates the greasyfork_script_tip layout, whose root is a MaterialCardView, and keeps a
 * reference to its button. inflate requires both a button and a textView child, checked in that
 * order, though only the button is stored. A missing child ends in a NullPointerException naming
 * its id.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class GreasyforkScriptTipBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MyMaterialButton button;

    public GreasyforkScriptTipBinding(@NonNull MaterialCardView rootView, @NonNull MyMaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GreasyforkScriptTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GreasyforkScriptTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with false gives layout params without attaching;
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.greasyfork_script_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.button;
            MyMaterialButton button = (MyMaterialButton) ViewBindings.findChildViewById(root, id);
            if (button == null) {
                break missingId;
            }

            // Looked up only so that inflation fails without it; the text view is not kept once
            // the block ends.
            id = R.id.textView;
            MyMaterialTextView textView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
            if (textView == null) {
                break missingId;
            }

            // root is cast to MaterialCardView, so a top view of another type throws a
            // ClassCastException here.
            return new GreasyforkScriptTipBinding((MaterialCardView) root, button);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
