/*
 * Inflates bookmark_folder_add_dialog and returns a binding that holds only the LinearLayoutCompat
 * root. The one-argument inflate calls the three-argument form with no parent and no attaching.
 * After optionally attaching, that form checks eight child views in order. None of the checked
 * views becomes a field. If any is missing, a NullPointerException names the first one that is
 * absent.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyTextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class BookmarkFolderAddDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Stores the root alone; any child must be found through getRoot.
     */
    public BookmarkFolderAddDialogBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BookmarkFolderAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookmarkFolderAddDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent is used for layout params only; the view stays detached until the branch
        // below.
        View rootView = inflater.inflate(R.layout.bookmark_folder_add_dialog, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true makes this call throw.
            parent.addView(rootView);
        }
        // Leaving the block early reports the first required view that is missing.
        int id;
        missingId: {
            id = R.id.cancel;
            MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.checkbox;
            MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.directory_content;
            MyTextInputLayout directoryContent = ViewBindings.findChildViewById(rootView, id);
            if (directoryContent == null) {
                break missingId;
            }

            // iv_folder_thumbnail is looked up as a ShapeableImageView. A view with that id but a
            // different type fails the cast instead of triggering the missing-view path.
            id = R.id.iv_folder_thumbnail;
            ShapeableImageView ivFolderThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivFolderThumbnail == null) {
                break missingId;
            }

            id = R.id.ok;
            MaterialButton ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            // tv_title is looked up as a MyTextInputLayout, and tv_url further down as a
            // MaterialButton, so the id prefix does not indicate the view type.
            id = R.id.tv_title;
            MyTextInputLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.buttons_layout;
            LinearLayoutCompat buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.tv_url;
            MaterialButton tvUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvUrl == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The cast assumes a LinearLayoutCompat
            // root.
            return new BookmarkFolderAddDialogBinding((LinearLayoutCompat) rootView);
        }
        // id still holds the identifier of the check that broke out. For example, a layout missing
        // only tv_url reports tv_url.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
