/*
 * Inflates bookmark_edit_dialog and binds only its MyLinearLayoutCompat root. The three-argument
 * inflate confirms that five child views exist: a cancel button, three text inputs and an ok
 * button. None of them is kept after the checks. The one-argument overload delegates with no
 * parent. A missing view stops the sequence and raises a NullPointerException naming its resource.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import com.obtezo.bbrowser.view.MyMaterialButton;

import androidx.viewbinding.ViewBindings;

public final class BookmarkEditDialogBinding implements ViewBinding {
    @NonNull
    public final MyLinearLayoutCompat rootView;

    /**
     * Only the root is stored; children must be reached through it.
     */
    public BookmarkEditDialogBinding(@NonNull MyLinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BookmarkEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookmarkEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only; attaching is left to the following branch.
        View rootView = inflater.inflate(R.layout.bookmark_edit_dialog, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(rootView);
        }
        // Leaving the block early reports the first required view that is missing.
        int id;
        missingId: {
            // The local named cancel is looked up under the id cancel_button, so the variable name
            // and the id differ.
            id = R.id.cancel_button;
            MyMaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextInputEditText dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            // dialog_description is checked between dialog_title and dialog_value. A layout
            // missing both title and description therefore reports dialog_title.
            id = R.id.dialog_description;
            TextInputEditText dialogDescription = ViewBindings.findChildViewById(rootView, id);
            if (dialogDescription == null) {
                break missingId;
            }

            id = R.id.dialog_value;
            TextInputEditText dialogValue = ViewBindings.findChildViewById(rootView, id);
            if (dialogValue == null) {
                break missingId;
            }

            id = R.id.ok;
            MyMaterialButton ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            // Reaching this line means all five lookups succeeded. The cast requires a
            // MyLinearLayoutCompat root element.
            return new BookmarkEditDialogBinding((MyLinearLayoutCompat) rootView);
        }
        // id keeps the identifier of the failed lookup, which becomes the resource name in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
