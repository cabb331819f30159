/*
 * Inflates a layout whose root view is a single PhotoView and exposes it both as the root and as
 * the photo field. The one-argument inflate forwards to the full form with no parent and no
 * attach.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;

public final class ImagePreviewRecItemBinding implements ViewBinding {
    @NonNull
    public final PhotoView rootView;

    @NonNull
    public final PhotoView photo;

    /**
     * When inflate builds the binding, rootView and photo are the same PhotoView.
     */
    public ImagePreviewRecItemBinding(@NonNull PhotoView rootView, @NonNull PhotoView photo) {
        this.rootView = rootView;
        this.photo = photo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagePreviewRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagePreviewRecItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493036, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the PhotoView, so no lookup is done. The cast throws ClassCastException if
        // the root element is of another type.
        PhotoView photo = (PhotoView) root;

        return new ImagePreviewRecItemBinding(photo, photo);
    }
}
