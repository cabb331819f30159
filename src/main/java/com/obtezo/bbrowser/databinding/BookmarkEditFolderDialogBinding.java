/*
 * Inflates bookmark_edit_folder_dialog and binds its MyLinearLayoutCompat root. The three-argument
 * inflate inflates without attaching and adds the view to the parent only on request. It then
 * requires seven child views: a cancel button, two text inputs, a folder path card, an ok button,
 * a folder title input and its label. These are checked in order, none is stored, and the first
 * absent one is named in a NullPointerException.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class BookmarkEditFolderDialogBinding implements ViewBinding {
    @NonNull
    public final MyLinearLayoutCompat rootView;

    /**
     * Holds the root only; the verified children are not kept as fields.
     */
    public BookmarkEditFolderDialogBinding(@NonNull MyLinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BookmarkEditFolderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookmarkEditFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The parent supplies layout params, and false keeps the view detached until the optional
        // addView.
        View rootView = inflater.inflate(R.layout.bookmark_edit_folder_dialog, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true but parent is null.
            parent.addView(rootView);
        }
        // Leaving the block early reports the first required view that is missing.
        int id;
        missingId: {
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

            id = R.id.dialog_value;
            TextInputEditText dialogValue = ViewBindings.findChildViewById(rootView, id);
            if (dialogValue == null) {
                break missingId;
            }

            // folder_path is looked up as a MaterialCardView, and a view under that id with an
            // incompatible type fails the generic cast rather than returning null.
            id = R.id.folder_path;
            MaterialCardView folderPath = ViewBindings.findChildViewById(rootView, id);
            if (folderPath == null) {
                break missingId;
            }

            id = R.id.ok;
            MyMaterialButton ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            // folder_title and folder_title_label are checked last, after ok. A layout lacking
            // folder_title_label alone passes six checks before failing on it.
            id = R.id.folder_title;
            TextInputEditText folderTitle = ViewBindings.findChildViewById(rootView, id);
            if (folderTitle == null) {
                break missingId;
            }

            id = R.id.folder_title_label;
            MyMaterialTextView folderTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (folderTitleLabel == null) {
                break missingId;
            }

            // Runs only once all seven lookups have passed, and the cast requires a
            // MyLinearLayoutCompat root.
            return new BookmarkEditFolderDialogBinding((MyLinearLayoutCompat) rootView);
        }
        // id identifies the lookup that returned null, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
