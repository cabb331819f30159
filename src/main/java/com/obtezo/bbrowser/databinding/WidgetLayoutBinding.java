/*
 * Inflates a FrameLayout-rooted layout and checks that it contains two ImageViews and a
 * LinearLayout under fixed IDs, yet the binding stores only the root. The checks run in sequence,
 * and the first missing view throws a NullPointerException naming its resource. getRoot returns
 * the FrameLayout.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

public final class WidgetLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;

    public WidgetLayoutBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static WidgetLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing the parent with attachToRoot false gives the inflater layout parameters from it.
     * addView then attaches only when z is true, which needs a non-null viewGroup.
     */
    public static WidgetLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493216, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // The nesting fixes the order: the first ImageView, then the second, then the
        // LinearLayout. The cast to FrameLayout comes between the second and third checks, so a
        // wrong root type throws ClassCastException before the LinearLayout is looked up.
        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296700)) != null) {
            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296960)) != null) {
                FrameLayout frameLayout = (FrameLayout) inflate;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131297028)) != null) {
                    return new WidgetLayoutBinding(frameLayout);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297028)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296960)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296700)));
    }
}
