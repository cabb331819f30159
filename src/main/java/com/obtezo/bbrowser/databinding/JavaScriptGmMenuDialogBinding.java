/*
 * Inflates a LinearLayoutCompat-rooted dialog layout, finds a MyRecyclerView and a BzToolBar
 * inside it, and stores both with the root. The one-argument inflate forwards to the full form
 * with no parent and no attach. The full form returns only when both children are found; otherwise
 * it throws a NullPointerException naming the missing one.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.view.MyRecyclerView;
import com.obtezo.bbrowser.view.toolbar.BzToolBar;

import androidx.viewbinding.ViewBindings;

public final class JavaScriptGmMenuDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MyRecyclerView recyclerView;

    @NonNull
    public final BzToolBar toolBar;

    /**
     * inflate passes recyclerView and toolBar only after both lookups succeeded.
     */
    public JavaScriptGmMenuDialogBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MyRecyclerView recyclerView, @NonNull BzToolBar toolBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static JavaScriptGmMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JavaScriptGmMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493042, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // recyclerView is searched before toolBar, so if both are absent only recyclerView's name
        // is reported.
        missingId: {
            id = 2131296968;
            MyRecyclerView recyclerView = (MyRecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131297176;
            BzToolBar toolBar = (BzToolBar) ViewBindings.findChildViewById(root, id);
            if (toolBar == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayoutCompat; otherwise it
            // throws ClassCastException.
            return new JavaScriptGmMenuDialogBinding((LinearLayoutCompat) root, recyclerView,
                    toolBar);
        }
        // id is left at the last identifier assigned, which belongs to the lookup that returned
        // null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
