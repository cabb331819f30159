/*
 * Wraps a no-argument Kotlin function as an androidx window-insets listener, so Java callers can
 * react to inset changes without handling the insets themselves.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function0;

/**
 * Window insets helpers (androidx ViewCompat under the program's name).
 */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    /** Runs onInsets each time insets are applied to view; the insets pass on unchanged. */
    public static void setListener(View view, Function0 onInsets) {
        // ViewCompat keeps one listener per view, so a later call replaces this one.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            onInsets.invoke();
            return insets;
        });
    }
}
