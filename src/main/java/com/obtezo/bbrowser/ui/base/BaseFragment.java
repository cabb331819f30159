/*
 * Base fragment that holds the root view, which subclasses assign in onCreateView, and the context
 * captured in onAttach.
 */
package com.obtezo.bbrowser.ui.base;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    protected View view;

    protected Context context;


    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }


    /**
     * No-op by default; subclasses may override it.
     */
    public void loadData() {

    }

}
