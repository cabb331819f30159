/*
 * Inflates the history_item layout into a binding that exposes only its LinearLayoutCompat root.
 * inflate requires a recyclerView and a secondText child, checked in that order, and throws a
 * NullPointerException naming whichever is missing first. Neither child is kept as a field.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obtezo.bbrowser.R;

import androidx.viewbinding.ViewBindings;

public final class HistoryItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    public HistoryItemBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with false supplies layout params only; attachToParent true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            // Cast to plain RecyclerView, so a view with this id of any other type throws a
            // ClassCastException rather than the missing-view error.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.secondText;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
            if (textView == null) {
                break missingId;
            }

            // Both children were only checked; callers reach them through the root returned by
            // getRoot.
            return new HistoryItemBinding((LinearLayoutCompat) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
