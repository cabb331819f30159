/*
 * Inflates a layout whose top element is a LinearLayout and wraps that root in a binding with no
 * child lookups.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class BrowserViewBinding implements ViewBinding {
    public final android.widget.LinearLayout rootView;

    public BrowserViewBinding(
            android.widget.LinearLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BrowserViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; attachToRoot stays false so the
     * inflater returns the new LinearLayout itself for the cast below.
     */
    public static BrowserViewBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        View rootView = inflater.inflate(2131492965, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // A null root ends inflation with NullPointerException carrying the text rootView;
        // otherwise a top element other than LinearLayout fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new BrowserViewBinding(
                (android.widget.LinearLayout) rootView
        );
    }
}
