/*
 * Sets whether status-bar text and icons are drawn dark or light.
 */
package com.obtezo.bbrowser.utils;

import android.app.Activity;

import androidx.core.view.WindowCompat;

/**
 * The status bar's text colour.
 */
public class StatusBarUtils {
    /** dark: dark text and icons (for a light bar), else light ones. */
    public static void changeStatusBarTextColor(Activity activity, boolean dark) {
        // setAppearanceLightStatusBars(true) asks for dark content drawn over a light bar.
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(dark);
    }
}
