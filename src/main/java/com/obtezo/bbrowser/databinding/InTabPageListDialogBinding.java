/*
 * Inflates a layout rooted in a MyLinearLayoutCompat, looks up a MaterialCheckBox, a
 * MyImageViewCompat and a TextView inside it, and keeps all three with the root in final fields.
 * The one-argument inflate forwards to the full form with no parent and no attach. The full form
 * either returns a binding whose fields were all found or throws a NullPointerException naming the
 * first missing view.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

public final class InTabPageListDialogBinding implements ViewBinding {
    @NonNull
    public final MyLinearLayoutCompat rootView;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final MyImageViewCompat icon;

    @NonNull
    public final TextView titleText;

    /**
     * The constructor stores the views as given; inflate passes each one only after its lookup
     * returned non-null.
     */
    public InTabPageListDialogBinding(@NonNull MyLinearLayoutCompat rootView,
            @NonNull MaterialCheckBox checkBox, @NonNull MyImageViewCompat icon,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.icon = icon;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static InTabPageListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InTabPageListDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493039, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // The lookups run in the order checkBox, icon, titleText. The first null breaks out with
        // id still set to that view's identifier, so the views after it are not searched.
        missingId: {
            id = 2131296437;
            MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
            if (checkBox == null) {
                break missingId;
            }

            id = 2131296781;
            MyImageViewCompat icon = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131297170;
            TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            // The arguments follow the constructor's order: root, checkBox, icon, titleText.
            // Swapping two of the same type would store views in the wrong fields without any
            // error.
            return new InTabPageListDialogBinding((MyLinearLayoutCompat) root, checkBox, icon,
                    titleText);
        }
        // The failed id is turned into its resource name, which is appended to the fixed message
        // text.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
