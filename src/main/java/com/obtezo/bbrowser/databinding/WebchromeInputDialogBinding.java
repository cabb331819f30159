/*
 * Binds a LinearLayoutCompat-rooted layout holding a single EditText, reached through
 * inputEditText. inflate inflates the layout, optionally attaches it, then requires the EditText
 * by ID. If it is absent, a NullPointerException names the resource and no binding is returned.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

public final class WebchromeInputDialogBinding implements ViewBinding {
    /**
     * Non-null in any binding built by inflate, since the lookup is checked before construction.
     */
    public final EditText inputEditText;
    public final LinearLayoutCompat rootView;

    public WebchromeInputDialogBinding(LinearLayoutCompat linearLayoutCompat, EditText editText) {
        this.rootView = linearLayoutCompat;
        this.inputEditText = editText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static WebchromeInputDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing true requires a non-null viewGroup. The parent is given to the inflater only for
     * layout parameters, and attachment is done by addView.
     */
    public static WebchromeInputDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493215, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131296572);
        if (editText != null) {
            return new WebchromeInputDialogBinding((LinearLayoutCompat) inflate, editText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296572)));
    }
}
