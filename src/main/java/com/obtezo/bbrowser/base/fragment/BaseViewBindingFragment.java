/*
 * Fragment base whose view is the root of a binding the subclass creates in initViewBinding. The
 * binding is kept in vb and returned by getVb, while canGoBack and goBack are back-navigation
 * hooks that by default report false and do nothing.
 */
package com.obtezo.bbrowser.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends Fragment {


    public VB vb;


    public boolean canGoBack() {
        return false;
    }

    public void goBack() {


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        vb = initViewBinding(inflater, container, savedInstanceState);
        // initViewBinding must not return null here, since its root is returned at once as the
        // fragment's view.
        return vb.getRoot();
    }

    public VB getVb() {
        return vb;
    }

    public abstract VB initViewBinding(@Nullable LayoutInflater inflater
            , @Nullable ViewGroup container
            , @Nullable Bundle savedInstanceState);

}
