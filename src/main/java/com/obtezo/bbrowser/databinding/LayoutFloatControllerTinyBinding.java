/*
 * Wraps the layout_float_controller_tiny layout in typed view references. inflate builds the tree
 * and bind finds five required children, in order btn_close, btn_skip, loading, size, start_play.
 * bind stores them with the FrameLayout root, or throws a NullPointerException naming the first id
 * it could not find. getRoot returns the root that callers attach to the screen.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.obtezo.bbrowser.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutFloatControllerTinyBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView btnClose;

    public final ImageView btnSkip;

    public final ProgressBar loading;

    public final ImageView size;

    public final ImageView startPlay;

    private LayoutFloatControllerTinyBinding(FrameLayout rootView, ImageView btnClose, ImageView btnSkip, ProgressBar loading, ImageView size, ImageView startPlay) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSkip = btnSkip;
        this.loading = loading;
        this.size = size;
        this.startPlay = startPlay;
    }

    public static LayoutFloatControllerTinyBinding bind(View rootView) {
        // id tracks the lookup in progress; if btnClose and btnSkip are found but loading is not,
        // the message names loading.
        int id = R.id.btn_close;
        ImageView btnClose = (ImageView)ViewBindings.findChildViewById(rootView, R.id.btn_close);
        if (btnClose != null) {
            id = R.id.btn_skip;
            ImageView btnSkip = (ImageView)ViewBindings.findChildViewById(rootView, R.id.btn_skip);
            if (btnSkip != null) {
                id = R.id.loading;
                ProgressBar loading = (ProgressBar)ViewBindings.findChildViewById(rootView, R.id.loading);
                if (loading != null) {
                    id = R.id.size;
                    ImageView size = (ImageView)ViewBindings.findChildViewById(rootView, R.id.size);
                    if (size != null) {
                        id = R.id.start_play;
                        ImageView startPlay = (ImageView)ViewBindings.findChildViewById(rootView, R.id.start_play);
                        // Only here are all five views known to be non-null, so this is the single
                        // point where an instance is created.
                        if (startPlay != null)
                            return new LayoutFloatControllerTinyBinding((FrameLayout)rootView, btnClose, btnSkip, loading, size, startPlay);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutFloatControllerTinyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFloatControllerTinyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returning the layout root instead of parent is what lets bind search the right subtree.
        View root = inflater.inflate(R.layout.layout_float_controller_tiny, parent, false);
        // A null parent with attachToParent true fails here with a NullPointerException.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
