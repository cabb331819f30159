/*
 * Material alert dialog builder whose one-argument constructor hides the soft keyboard of the
 * activity held by TabManager.instance each time the built dialog is dismissed. The show and
 * listener overrides only pass through to the parent builder.
 */
package com.obtezo.bbrowser.base;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import unnamed.TabManager;

/**
 * The first constructor installs a dismiss listener. A later setOnDismissListener call replaces
 * it, and after that the keyboard is no longer hidden on dismiss.
 */
public class XMaterialAlertDialogBuilder extends MaterialAlertDialogBuilder {
    public XMaterialAlertDialogBuilder(@NonNull Context context) {
        super(context);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The cast needs TabManager.instance.activity to hold an Activity at the moment
                // the dialog is dismissed, otherwise a ClassCastException is thrown from the
                // dismiss callback.
                KeyboardUtils.hideSoftInput((android.app.Activity) TabManager.instance.activity);
            }
        });
    }

    @Override
    public AlertDialog show() {
        return super.show();
    }

    @Override
    public @NonNull
    MaterialAlertDialogBuilder setOnCancelListener(@Nullable DialogInterface.OnCancelListener onCancelListener) {
        return super.setOnCancelListener(onCancelListener);
    }

    @Override
    public @NonNull
    MaterialAlertDialogBuilder setOnDismissListener(@Nullable DialogInterface.OnDismissListener onDismissListener) {
        return super.setOnDismissListener(onDismissListener);
    }

    /**
     * Unlike the one-argument constructor, this one installs no dismiss listener, so dialogs built
     * with a theme override leave the soft keyboard as it is.
     */
    public XMaterialAlertDialogBuilder(@NonNull Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }
}
