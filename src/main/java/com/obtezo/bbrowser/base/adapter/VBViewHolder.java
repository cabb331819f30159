package com.obtezo.bbrowser.base.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.viewbinding.ViewBinding;

/**
 * binding is typed only as ViewBinding; VB does not constrain the stored field.
 */
public final class VBViewHolder<VB extends ViewBinding> extends BaseViewHolder {

    public final ViewBinding binding;

    public VBViewHolder(ViewBinding binding, View view) {
        super(view);
        this.binding = binding;
    }

    /** The row's binding as its binding class (the other version's Kotlin adapters read holder.vb). */
    @SuppressWarnings("unchecked")
    public VB getVb() {
        return (VB) binding;
    }
}
