/*
 * Binds the inflated pagelist_dialog layout, keeping only its root view. inflate still requires a
 * child with id rec beneath the root, and throws a NullPointerException naming that id when it is
 * absent.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PagelistDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    public PagelistDialogBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PagelistDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagelistDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pagelist_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        MyRecyclerView rec = (MyRecyclerView) ViewBindings.findChildViewById(root, R.id.rec);
        if (rec == null) {
            String missingId = root.getResources().getResourceName(R.id.rec);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
        // type throws ClassCastException.
        return new PagelistDialogBinding((LinearLayoutCompat) root);
    }
}
