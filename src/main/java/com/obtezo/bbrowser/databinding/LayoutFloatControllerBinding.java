/*
 * Wraps the layout_float_controller layout in typed view references. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up ten required children by id and
 * stores them, with the FrameLayout root, in final fields. The lookups run in a fixed order and
 * stop at the first view that is absent, throwing a NullPointerException that names that id.
 * Callers either inflate a fresh tree or bind one already inflated from this layout, then add
 * getRoot() to the screen.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutFloatControllerBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView btnClose;

    public final TextView core;

    public final ImageView download;

    public final ProgressBar loading;

    /**
     * Filled from the view with id share1, not share.
     */
    public final ImageView share;

    public final TextView speed;

    public final RecyclerView speedrec;

    public final ImageView startPlay;

    public final TextView title;

    public final ImageView touping;

    /**
     * Private, so bind is the only way to build an instance, and every instance has all ten views
     * present.
     */
    private LayoutFloatControllerBinding(FrameLayout rootView, ImageView btnClose, TextView core, ImageView download, ProgressBar loading, ImageView share, TextView speed, RecyclerView speedrec,
                                         ImageView startPlay, TextView title, ImageView touping) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.core = core;
        this.download = download;
        this.loading = loading;
        this.share = share;
        this.speed = speed;
        this.speedrec = speedrec;
        this.startPlay = startPlay;
        this.title = title;
        this.touping = touping;
    }

    public static LayoutFloatControllerBinding bind(View rootView) {
        // id always holds the id currently being looked up, so the failure path after the nesting
        // names exactly that view; for example, if btnClose, core and download are found but
        // loading is not, id is R.id.loading.
        int id = R.id.btn_close;
        ImageView btnClose = (ImageView)ViewBindings.findChildViewById(rootView, R.id.btn_close);
        if (btnClose != null) {
            id = R.id.core;
            TextView core = (TextView)ViewBindings.findChildViewById(rootView, R.id.core);
            if (core != null) {
                id = R.id.download;
                ImageView download = (ImageView)ViewBindings.findChildViewById(rootView, R.id.download);
                if (download != null) {
                    id = R.id.loading;
                    ProgressBar loading = (ProgressBar)ViewBindings.findChildViewById(rootView, R.id.loading);
                    if (loading != null) {
                        id = R.id.share1;
                        ImageView share = (ImageView)ViewBindings.findChildViewById(rootView, R.id.share1);
                        if (share != null) {
                            id = R.id.speed;
                            TextView speed = (TextView)ViewBindings.findChildViewById(rootView, R.id.speed);
                            if (speed != null) {
                                id = R.id.speedrec;
                                RecyclerView speedrec = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.speedrec);
                                if (speedrec != null) {
                                    id = R.id.start_play;
                                    ImageView startPlay = (ImageView)ViewBindings.findChildViewById(rootView, R.id.start_play);
                                    if (startPlay != null) {
                                        id = R.id.title;
                                        TextView title = (TextView)ViewBindings.findChildViewById(rootView, R.id.title);
                                        if (title != null) {
                                            id = R.id.touping;
                                            ImageView touping = (ImageView)ViewBindings.findChildViewById(rootView, R.id.touping);
                                            // Reached only when all ten lookups succeed; the root
                                            // is then cast to FrameLayout, which throws
                                            // ClassCastException if the layout's top view is
                                            // another type.
                                            if (touping != null)
                                                return new LayoutFloatControllerBinding((FrameLayout)rootView, btnClose, core, download, loading, share, speed, speedrec, startPlay, title, touping);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutFloatControllerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFloatControllerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout's own root, not
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.layout_float_controller, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
