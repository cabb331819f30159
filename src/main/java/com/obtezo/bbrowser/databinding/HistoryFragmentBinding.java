/*
 * Inflates the history_fragment layout into a binding that exposes only its ConstraintLayout root.
 * inflate still requires a recyclerView child and throws a NullPointerException naming it when the
 * child is absent.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obtezo.bbrowser.R;

import androidx.viewbinding.ViewBindings;

public final class HistoryFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public HistoryFragmentBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with false supplies layout params without attaching;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.history_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            // The cast is to RecyclerView, so any RecyclerView subclass passes, while a view of
            // another type with this id throws a ClassCastException.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The recycler view is checked but not stored; callers must find it again through the
            // root.
            return new HistoryFragmentBinding((ConstraintLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
