/*
 * Wraps a layout rooted in a ConstraintLayout and keeps no child references; getRoot returns that
 * root. The one-argument inflate passes no parent and no attachment to the three-argument form,
 * which inflates the layout, optionally adds it to the parent and casts the result.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class XpopupMenuCompatItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public XpopupMenuCompatItemBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static XpopupMenuCompatItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static XpopupMenuCompatItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493218, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // A root of any other type makes this cast throw ClassCastException. Attaching with z true
        // requires a non-null viewGroup.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        if (constraintLayout != null) {
            return new XpopupMenuCompatItemBinding(constraintLayout);
        }
        throw new NullPointerException("rootView");
    }
}
