/*
 * Inflates single_choice_dialog_item, confirms that one text view exists inside its
 * LinearLayoutCompat root, and wraps only the root. inflate(LayoutInflater) delegates to the
 * three-argument form with no parent; that form optionally attaches the root, then throws a
 * NullPointerException naming the id if the text view is absent.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class SingleChoiceDialogItemBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public SingleChoiceDialogItemBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    public static SingleChoiceDialogItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SingleChoiceDialogItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.single_choice_dialog_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // The text view is checked for presence only; no field holds it, so callers reach it
        // through the root.
        if (((MyMaterialTextView) ViewBindings.findChildViewById(root, 2131297194)) != null) {
            return new SingleChoiceDialogItemBinding((LinearLayoutCompat) root);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131297194)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
