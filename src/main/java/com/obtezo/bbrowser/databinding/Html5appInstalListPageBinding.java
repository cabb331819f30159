/*
 * Inflates a layout whose root is a ConstraintLayout, confirms that it holds a MyRecyclerView
 * child, and wraps only the root in the binding. The one-argument inflate forwards to the
 * three-argument form with no parent and no attach, so both paths share the same lookup and
 * failure handling.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class Html5appInstalListPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public Html5appInstalListPageBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static Html5appInstalListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Html5appInstalListPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here because attachToRoot is false; adding the
        // view to the parent is done in the next step when attachToParent is true.
        View root = inflater.inflate(2131493029, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // A null lookup breaks out of this labeled block to the throw below, with id still holding
        // the identifier assigned just before that lookup.
        missingId: {
            id = 2131296968;
            MyRecyclerView recyclerView = (MyRecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new Html5appInstalListPageBinding((ConstraintLayout) root);
        }
        // getResourceName turns the failed id into its resource name so that the exception message
        // names the missing view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
