/*
 * Inflates the file_path_select_act layout into a binding with typed references to an icon image,
 * floating action button, recycler view, path text view and material toolbar under a
 * ConstraintLayout root. The three-argument inflate resolves five ids in order and returns the
 * binding only if each one is found. Otherwise it throws a NullPointerException naming the first
 * missing id. The one-argument form passes no parent and does not attach.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FilePathSelectActBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MyImageViewCompat imageView;

    @NonNull
    public final FloatingActionButton floatingActionButton;

    @NonNull
    public final MyRecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Field names do not match the ids: inflate fills imageView from iconView,
     * floatingActionButton from button and textView from pathText.
     */
    public FilePathSelectActBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageViewCompat imageView,
            @NonNull FloatingActionButton floatingActionButton, @NonNull MyRecyclerView recyclerView,
            @NonNull TextView textView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.floatingActionButton = floatingActionButton;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FilePathSelectActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilePathSelectActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Using parent with false only supplies layout params; attaching is done separately below.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.file_path_select_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Breaks out with the id of the first required view that is missing.
        int id;
        // When all five views are present the block returns at its end, so the code after it runs
        // only after a break.
        missingId: {
            id = R.id.iconView;
            MyImageViewCompat imageView = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.button;
            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(root, id);
            if (floatingActionButton == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            MyRecyclerView recyclerView = (MyRecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.pathText;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }

            // root is cast to ConstraintLayout; a layout with another top-level type fails here
            // with a ClassCastException.
            return new FilePathSelectActBinding((ConstraintLayout) root, imageView, floatingActionButton,
                    recyclerView, textView, toolbar);
        }
        // For example, if the button and toolbar are found but recyclerView is not, id still holds
        // R.id.recyclerView, and the message ends with that id's package:type/entry resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
