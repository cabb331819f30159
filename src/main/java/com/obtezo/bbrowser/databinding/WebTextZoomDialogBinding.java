/*
 * Wraps a layout rooted in a LinearLayoutCompat and keeps no child references, so the binding's
 * only content is the root returned by getRoot. Both inflate forms end in the three-argument one,
 * which inflates the layout, optionally attaches it and casts the result.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class WebTextZoomDialogBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public WebTextZoomDialogBinding(LinearLayoutCompat linearLayoutCompat) {
        this.rootView = linearLayoutCompat;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static WebTextZoomDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static WebTextZoomDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent supplies layout parameters only; attachment is left to addView, which needs a
        // non-null parent when z is true.
        View inflate = layoutInflater.inflate(2131493214, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Throws ClassCastException if the layout's root is another type.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
        if (linearLayoutCompat != null) {
            return new WebTextZoomDialogBinding(linearLayoutCompat);
        }
        throw new NullPointerException("rootView");
    }
}
