/*
 * Binds a layout rooted in a MyLinearLayoutCompat that must contain a MyRecyclerView. The binding
 * checks that view by ID but does not store it, so it is reachable only through the root. Both
 * inflate forms lead to the three-argument one, which inflates, optionally attaches, checks the
 * list view and then builds the binding.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class XpopupMenuCompatBinding implements ViewBinding {
    public final MyLinearLayoutCompat rootView;

    public XpopupMenuCompatBinding(MyLinearLayoutCompat myLinearLayoutCompat) {
        this.rootView = myLinearLayoutCompat;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static XpopupMenuCompatBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If the MyRecyclerView is missing, a NullPointerException names its resource. The root is
     * cast to MyLinearLayoutCompat only after that check passes. z true needs a non-null
     * viewGroup.
     */
    public static XpopupMenuCompatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493217, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        if (((MyRecyclerView) ViewBindings.findChildViewById(inflate, 2131296968)) != null) {
            return new XpopupMenuCompatBinding((MyLinearLayoutCompat) inflate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296968)));
    }
}
