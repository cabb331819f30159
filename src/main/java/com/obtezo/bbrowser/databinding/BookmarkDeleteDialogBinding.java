/*
 * Inflates bookmark_delete_dialog and returns a binding that exposes only the LinearLayoutCompat
 * root. The three-argument inflate does the work, and the one-argument form calls it with a null
 * parent and no attaching. Eight child views, covering a name and title text, two input layouts, a
 * checkbox, two buttons and their container, must all be present. The binding stores none of them.
 * If any is missing, the first one checked in order is reported in a NullPointerException.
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
import com.google.android.material.textview.MaterialTextView;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyTextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Through getRoot, the LinearLayoutCompat root is the only view this binding gives access to.
 */
public final class BookmarkDeleteDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    public BookmarkDeleteDialogBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BookmarkDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookmarkDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Using the parent with false supplies layout params from the parent while leaving the
        // view detached.
        View rootView = inflater.inflate(R.layout.bookmark_delete_dialog, parent, false);
        if (attachToParent) {
            // This call requires a non-null parent whenever attachToParent is true.
            parent.addView(rootView);
        }
        // Leaving the block early reports the first required view that is missing.
        int id;
        missingId: {
            // The eight lookups below are presence checks only; each local variable is discarded
            // once its null test passes.
            id = R.id.bookmark_name;
            MaterialTextView bookmarkName = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkName == null) {
                break missingId;
            }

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

            id = R.id.directory_name;
            MyTextInputLayout directoryName = ViewBindings.findChildViewById(rootView, id);
            if (directoryName == null) {
                break missingId;
            }

            id = R.id.ok;
            MaterialButton ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            // buttons_layout is checked after ok, so a layout missing both reports ok.
            id = R.id.buttons_layout;
            LinearLayoutCompat buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Runs only after all eight checks pass. The cast requires the layout root to be a
            // LinearLayoutCompat.
            return new BookmarkDeleteDialogBinding((LinearLayoutCompat) rootView);
        }
        // id names the lookup that returned null, because each check assigns it just before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
