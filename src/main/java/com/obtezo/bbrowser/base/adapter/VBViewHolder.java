package com.obtezo.bbrowser.base.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import unnamed.RootViewProvider;

/**
 * binding is typed only as RootViewProvider; VB does not constrain the stored field.
 */
public final class VBViewHolder<VB extends RootViewProvider> extends BaseViewHolder {

    public final RootViewProvider binding;

    public VBViewHolder(RootViewProvider binding, View view) {
        super(view);
        this.binding = binding;
    }
}
