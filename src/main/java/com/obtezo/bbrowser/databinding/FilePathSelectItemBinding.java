/*
 * Inflates the file_path_select_item layout and keeps its root and the item text view. The
 * three-argument inflate requires both imageView and itemText, checked in that order, but the
 * binding stores only the text view. A missing child raises a NullPointerException naming its id.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import view.MyLinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

public final class FilePathSelectItemBinding implements ViewBinding {
    @NonNull
    public final MyLinearLayoutCompat rootView;

    @NonNull
    public final TextView textView;

    /**
     * textView holds the view that inflate finds by the id itemText.
     */
    public FilePathSelectItemBinding(@NonNull MyLinearLayoutCompat rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FilePathSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilePathSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with false gives layout params without attaching;
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.file_path_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The image view must exist for inflation to succeed, though no field keeps it once
            // the binding is built.
            id = R.id.imageView;
            MyImageViewCompat imageView = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.itemText;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
            if (textView == null) {
                break missingId;
            }

            // root is cast to MyLinearLayoutCompat, so a top view of another type throws a
            // ClassCastException here.
            return new FilePathSelectItemBinding((MyLinearLayoutCompat) root, textView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
