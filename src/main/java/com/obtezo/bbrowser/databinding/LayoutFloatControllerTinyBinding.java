package com.obtezo.bbrowser.databinding;

import util.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.obtezo.bbrowser.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds layout_float_controller_tiny. It reuses the btn_close, loading and start_play ids of the
 * full controller layout, and each binding passes only its own root to the lookup.
 */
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

    /**
     * Checks btn_close, btn_skip, loading, size and start_play in that order. Only the first
     * missing one is reported, and later ones are not looked up.
     */
    public static LayoutFloatControllerTinyBinding bind(View rootView) {
        int id = R.id.btn_close;
        ImageView btnClose = (ImageView)ViewLookup.findChildViewById(R.id.btn_close, rootView);
        if (btnClose != null) {
            id = R.id.btn_skip;
            ImageView btnSkip = (ImageView)ViewLookup.findChildViewById(R.id.btn_skip, rootView);
            if (btnSkip != null) {
                id = R.id.loading;
                ProgressBar loading = (ProgressBar)ViewLookup.findChildViewById(R.id.loading, rootView);
                if (loading != null) {
                    id = R.id.size;
                    ImageView size = (ImageView)ViewLookup.findChildViewById(R.id.size, rootView);
                    if (size != null) {
                        id = R.id.start_play;
                        ImageView startPlay = (ImageView)ViewLookup.findChildViewById(R.id.start_play, rootView);
                        if (startPlay != null)
                            return new LayoutFloatControllerTinyBinding((FrameLayout)rootView, btnClose, btnSkip, loading, size, startPlay);
                    }
                }
            }
        }
        // id is the last value assigned before the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutFloatControllerTinyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFloatControllerTinyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent supply LayoutParams while bind still gets
        // the layout root.
        View root = inflater.inflate(R.layout.layout_float_controller_tiny, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
