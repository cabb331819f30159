/*
 * Inflates the good_app_item layout and keeps typed references to an icon image and two material
 * text views under a LinearLayoutCompat root. The three-argument inflate checks card, nameText,
 * imageView and subtitleText in that order. It builds the binding only when all four exist; the
 * card is required but not kept. A missing child ends in a NullPointerException naming its id.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class GoodAppItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MyImageViewCompat iconImage;

    @NonNull
    public final MyMaterialTextView nameText;

    @NonNull
    public final MyMaterialTextView subtitleText;

    /**
     * iconImage is the view with id imageView. The constructor takes iconImage before nameText,
     * while inflate looks up nameText first, so parameter order and lookup order differ.
     */
    public GoodAppItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull MyImageViewCompat iconImage,
            @NonNull MyMaterialTextView nameText, @NonNull MyMaterialTextView subtitleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodAppItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with false yields layout params without attaching;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.good_app_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checked first, so a layout that lacks the card reports card even if later views are
            // also absent.
            id = R.id.card;
            MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(root, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.nameText;
            MyMaterialTextView nameText = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.imageView;
            MyImageViewCompat iconImage = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            MyMaterialTextView subtitleText = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
            if (subtitleText == null) {
                break missingId;
            }

            // root is cast to LinearLayoutCompat; a layout whose top view has another type throws
            // a ClassCastException here.
            return new GoodAppItemBinding((LinearLayoutCompat) root, iconImage, nameText, subtitleText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
