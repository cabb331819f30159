/*
 * View-binding fragment base that adds an isLoad flag and empty onPageShow and lazyInit hooks for
 * subclasses.
 */
package com.obtezo.bbrowser.base.fragment;

import androidx.viewbinding.ViewBinding;

public abstract class BaseLazyFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> {
    public boolean isLoad;

    public void onPageShow() {

    }

    public void lazyInit() {
    }


}
