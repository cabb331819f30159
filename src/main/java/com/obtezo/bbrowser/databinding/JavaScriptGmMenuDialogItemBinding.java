/*
 * Inflates a LinearLayoutCompat-rooted list item layout, requires eight child views to be present,
 * and keeps three of them with the root. The one-argument inflate forwards to the full form with a
 * null parent and no attach. The checks run in a fixed order, and the first missing view aborts
 * inflation with a NullPointerException naming it, so a returned binding has every stored field
 * set.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class JavaScriptGmMenuDialogItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MyImageViewCompat icon;

    @NonNull
    public final MyMaterialTextView titleText;

    @NonNull
    public final MyMaterialTextView subtitleText;

    /**
     * inflate fills subtitleText from the view it looked up as versionText; icon and titleText are
     * filled from lookups of the same name.
     */
    public JavaScriptGmMenuDialogItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MyImageViewCompat icon, @NonNull MyMaterialTextView titleText,
            @NonNull MyMaterialTextView subtitleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static JavaScriptGmMenuDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JavaScriptGmMenuDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493043, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Lookup order is checkBox, sync, runNowBtn, icon, top, titleText, switch1, versionText. A
        // break at any step skips the rest and leaves id at that step's identifier.
        missingId: {
            id = 2131296437;
            // checkBox, sync, runNowBtn, top and switch1 are looked up only to confirm they exist;
            // they are not passed to the constructor, but a null still stops inflation.
            MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
            if (checkBox == null) {
                break missingId;
            }

            id = 2131296526;
            MyImageViewCompat sync = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
            if (sync == null) {
                break missingId;
            }

            id = 2131296625;
            MyMaterialButton runNowBtn = (MyMaterialButton) ViewBindings.findChildViewById(root, id);
            if (runNowBtn == null) {
                break missingId;
            }

            id = 2131296781;
            MyImageViewCompat icon = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131297044;
            MyMaterialButton top = (MyMaterialButton) ViewBindings.findChildViewById(root, id);
            if (top == null) {
                break missingId;
            }

            id = 2131297116;
            MyMaterialTextView titleText = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131297122;
            SwitchMaterial switch1 = (SwitchMaterial) ViewBindings.findChildViewById(root, id);
            if (switch1 == null) {
                break missingId;
            }

            id = 2131297170;
            MyMaterialTextView versionText = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
            if (versionText == null) {
                break missingId;
            }

            // versionText goes into the subtitleText slot. Changing the order of the last three
            // arguments would swap which text view each field refers to.
            return new JavaScriptGmMenuDialogItemBinding((LinearLayoutCompat) root, icon, titleText, versionText);
        }
        // The exception text is the fixed prefix followed by the failing id's resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
