/*
 * AlertDialog base that builds its content view once in the constructor from initViewBinding, then
 * sets it again in onCreate together with the soft input mode returned by softInputMode.
 */
package com.obtezo.bbrowser.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public abstract class BaseCenterDialog extends AlertDialog {
    private View contentView;

    public BaseCenterDialog(@NonNull Context context) {
        super(context);
        // Calls a possibly overridden method from the constructor, before any subclass field
        // initialisers have run.
        contentView = initViewBinding();
        setContentView(contentView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set again because AlertDialog installs its own layout in onCreate, which would replace
        // the view set in the constructor.
        setContentView(contentView);
        getWindow().setSoftInputMode(
                softInputMode());
    }

    public View initViewBinding() {
        return null;
    }


    public int softInputMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }
}
