/*
 * Shows a bottom dialog that is not full height, with an empty `TextView` as its only content.
 */
package com.obtezo.bbrowser.module.javascript.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obtezo.bbrowser.base.bottomsheet.FixedNoDraggableBottomDialog;

class AddJavaScriptDialogSheet extends FixedNoDraggableBottomDialog {
    private final Context context;

    public AddJavaScriptDialogSheet(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public boolean fullHeight() {
        return false;
    }

    @Override
    public View initViewBinding() {
        // A fresh, empty view is created for each call, using the context passed to the
        // constructor.
        return new TextView(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
