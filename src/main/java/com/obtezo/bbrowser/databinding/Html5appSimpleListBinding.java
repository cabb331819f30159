/*
 * Inflates a ConstraintLayout-rooted list layout, requires a MyRecyclerView child, and keeps only
 * the root. The one-argument inflate delegates to the full form with a null parent and
 * attachToParent false.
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

public final class Html5appSimpleListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public Html5appSimpleListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static Html5appSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Html5appSimpleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the inflater build layout params from it;
        // attachToParent then decides whether the view is added.
        View root = inflater.inflate(2131493032, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // If recyclerView is null, the break skips the return, and id still holds its identifier
        // for the error message.
        missingId: {
            id = 2131296968;
            MyRecyclerView recyclerView = (MyRecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new Html5appSimpleListBinding((ConstraintLayout) root);
        }
        // The message is the fixed prefix followed by the resource name of the id that failed.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
