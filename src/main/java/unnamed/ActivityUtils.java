/*
 * Static click helpers that hold no state. pickContent forwards every argument unchanged to
 * BrowserMenuHelper.openFilePicker. bindKey compares the key, looks up the current web content
 * through the shared tab manager, and acts only on a BrowserPage.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function1;

/**
 * Small helpers of the screens' clicks: pickContent opens the system picker
 * (BrowserMenuHelper.openFilePicker); bindKey runs the page tool named key for the current page,
 * then after (for example, closing the dialog it was started from).
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void pickContent(ComponentActivity activity, String mime, boolean multiple, Integer titleRes,
            Function1 callback, int mask) {
        BrowserMenuHelper.openFilePicker(activity, mime, multiple, titleRes, callback, mask);
    }

    /**
     * key "network_log": the request log of the current web page (BrowserPage.showInterceptLog).
     * A page that is no web page has none; after runs in every case. mask bit 4: no other option.
     */
    public static void bindKey(View view, String key, Supplier2 after, int mask) {
        // Any other key does nothing except run after.
        if ("network_log".equals(key)) {
            TabManager manager = TabManager.instance;
            // A missing tab manager is handled like a page without a log, so the call still
            // completes.
            WebContent page = manager != null ? manager.getCurrentWebContent() : null;
            if (page instanceof BrowserPage) {
                ((BrowserPage) page).showInterceptLog();
            }
        }
        // Reached for every key and every page, so after runs whenever it is not null.
        if (after != null) {
            after.get();
        }
    }
}
