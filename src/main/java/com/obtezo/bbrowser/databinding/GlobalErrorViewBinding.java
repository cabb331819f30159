/*
 * Inflates the global_error_view layout into a binding that exposes only its LinearLayoutCompat
 * root. The three-argument inflate still checks that a textView child exists. It throws a
 * NullPointerException naming that id when the child is absent.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class GlobalErrorViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    public GlobalErrorViewBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and takes no layout params from a
     * container.
     */
    @NonNull
    public static GlobalErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlobalErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with false supplies layout params only; the attach below
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.global_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.textView;
            MyMaterialTextView textView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
            if (textView == null) {
                break missingId;
            }

            // The text view found above is not passed to the constructor; callers reach it only
            // through the root returned by getRoot.
            return new GlobalErrorViewBinding((LinearLayoutCompat) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
