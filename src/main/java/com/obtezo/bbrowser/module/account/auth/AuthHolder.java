/*
 * Opens the account auth dialog unless the static isShow flag is already set. start sets the flag,
 * inflates the dialog layout for the activity held by AppState, wraps it with a new callback and
 * shows the inner dialog. Nothing here clears the flag, so later calls return early until other
 * code resets it.
 */
package com.obtezo.bbrowser.module.account.auth;

import android.view.LayoutInflater;

import authdialog.AuthDialog;
import authdialog.AuthDialogCallback;

import com.obtezo.bbrowser.BrowserActivity;
import com.obtezo.bbrowser.databinding.AccountAuthDialogBinding;
import com.obtezo.bbrowser.module.AppState;

public class AuthHolder {
    public static boolean isShow = false;
    public static void start() {
        if (isShow) {
            return;
        }
        isShow = true;
        AppState appState = AppState.instance;
        BrowserActivity activity=appState.activity;
        AccountAuthDialogBinding accountAuthBinding = AccountAuthDialogBinding.inflate(LayoutInflater.from(appState.activity));
        AuthDialogCallback dialogHandler = new AuthDialogCallback();
        AuthDialog dialog = new AuthDialog(activity,accountAuthBinding,dialogHandler);
        dialog.innerDialog.show();

    }
}
