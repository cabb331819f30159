/*
 * Inflates a LinearLayoutCompat-rooted item layout and requires eight child views to be present.
 * The binding keeps five of them plus the root. The lookups run in a fixed order, and the first
 * missing view ends inflation with a NullPointerException that names it. Some fields are filled
 * from views looked up under other local names, so a field's name does not always match the local
 * that fills it.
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

public final class JavaScriptActiveExecDialogItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MyMaterialButton firstButton;

    @NonNull
    public final MyImageViewCompat icon;

    @NonNull
    public final MyMaterialButton secondButton;

    @NonNull
    public final MyMaterialTextView titleText;

    @NonNull
    public final MyMaterialTextView subtitleText;

    /**
     * Fields are assigned in parameter order. inflate passes only views that have passed its null
     * checks.
     */
    public JavaScriptActiveExecDialogItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MyMaterialButton firstButton, @NonNull MyImageViewCompat icon,
            @NonNull MyMaterialButton secondButton, @NonNull MyMaterialTextView titleText,
            @NonNull MyMaterialTextView subtitleText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.icon = icon;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static JavaScriptActiveExecDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JavaScriptActiveExecDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493041, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each break leaves id at the value assigned just before the failed lookup. The exception
        // therefore names the first absent view in this order: checkBox, sync, runNowBtn, icon,
        // top, titleText, switch1, versionText.
        missingId: {
            id = 2131296437;
            // checkBox, sync and switch1 are looked up but not passed to the constructor. A null
            // for any of them still aborts inflation like the stored views do.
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
            // The view found here is what the binding exposes as firstButton.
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
            // The view found here is what the binding exposes as secondButton.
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
            // The view found here is what the binding exposes as subtitleText.
            MyMaterialTextView versionText = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
            if (versionText == null) {
                break missingId;
            }

            // The positions map runNowBtn to firstButton, top to secondButton and versionText to
            // subtitleText. Reordering these arguments changes which view each field holds, and
            // the compiler cannot catch a swap between arguments of the same type.
            return new JavaScriptActiveExecDialogItemBinding((LinearLayoutCompat) root, runNowBtn, icon, top, titleText, versionText);
        }
        // Reached only through a break; the resource name of the failing id completes the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
