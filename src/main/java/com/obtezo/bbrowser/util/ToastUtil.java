/*
 * Shows toast messages through AppendUtil, using the app's main-thread handler.
 */
package com.obtezo.bbrowser.util;

import unnamed.AppContext;
import unnamed.AppendUtil;

/** Short messages of the pages: a toast on the main thread. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(String message) {
        // Passing mainHandler lets the toast be posted on the main thread.
        AppendUtil.showToast(message, AppContext.mainHandler);
    }

    public static void showToast(String message) {
        show(message);
    }

    /** The message of a string resource. */
    public static void show(int resId) {
        // The resource id is resolved to its text first.
        show(AppContext.getString(resId));
    }
}
