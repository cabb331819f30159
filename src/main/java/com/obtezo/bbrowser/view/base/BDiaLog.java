/*
 * Wraps an android.app.Dialog in a small builder: getInstance creates a new dialog every time, and
 * setView and show return the wrapper so calls can be chained.
 */
package com.obtezo.bbrowser.view.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A plain dialog that shows one layout: getInstance(context).setView(layout).show(), then its
 * views are found with findViewById.
 */
public class BDiaLog {
    private final Dialog dialog;

    private BDiaLog(Context context) {
        dialog = new Dialog(context);
    }

    public static BDiaLog getInstance(Context context) {
        return new BDiaLog(context);
    }

    public BDiaLog setView(int layout) {
        // The layout is inflated here, so findViewById finds the layout's views only after this
        // call.
        dialog.setContentView(layout);
        return this;
    }

    public BDiaLog show() {
        dialog.show();
        return this;
    }

    public View findViewById(int id) {
        return dialog.findViewById(id);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
