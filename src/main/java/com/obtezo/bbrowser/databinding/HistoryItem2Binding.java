/*
 * Inflates the history_item2 layout and keeps typed references to a check box, a shapeable image
 * view and two material text views under a LinearLayoutCompat root. The three-argument inflate
 * looks up checkBox, imageView, firstText and secondText, in the same order as the constructor
 * parameters. It returns the binding only when all four are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import com.obtezo.bbrowser.view.MyShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class HistoryItem2Binding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final MyShapeableImageView imageView;

    @NonNull
    public final MyMaterialTextView firstText;

    @NonNull
    public final MyMaterialTextView secondText;

    /**
     * Stores the views as given; inflate passes them in lookup order, which matches this parameter
     * list.
     */
    public HistoryItem2Binding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialCheckBox checkBox,
            @NonNull MyShapeableImageView imageView, @NonNull MyMaterialTextView firstText,
            @NonNull MyMaterialTextView secondText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root stays unattached and takes no layout params from a container.
     */
    @NonNull
    public static HistoryItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with false gives layout params from parent; attaching happens
        // below and fails at addView if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.history_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The check order decides the message: with both checkBox and secondText missing, the
        // first break is at checkBox, so only checkBox is named.
        missingId:
        {
            id = R.id.checkBox;
            MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.imageView;
            MyShapeableImageView imageView = (MyShapeableImageView) ViewBindings.findChildViewById(root, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.firstText;
            MyMaterialTextView firstText = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.secondText;
            MyMaterialTextView secondText = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
            if (secondText == null) {
                break missingId;
            }

            // root is cast to LinearLayoutCompat; a layout whose top view has another type throws
            // a ClassCastException here.
            return new HistoryItem2Binding((LinearLayoutCompat) root, checkBox, imageView, firstText, secondText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
