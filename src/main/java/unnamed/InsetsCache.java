/*
 * Static forwarders to View and ViewCompat, with a private constructor so no instance is made.
 * Each method returns exactly what the forwarded call returns.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/**
 * View helpers of androidx ViewCompat under the program's name: haptic feedback, content
 * receiving and accessibility delegates.
 */
public final class InsetsCache {
    private InsetsCache() {
    }

    /** Plays the haptic feedback constant on view. */
    public static boolean performFeedback(View view, int feedbackConstant) {
        // Returns whether the feedback was actually performed. The view's own haptic setting can
        // make this false.
        return view.performHapticFeedback(feedbackConstant);
    }

    /** Hands content (a paste, a drop, a keyboard image) to view; returns what it did not consume. */
    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
        // A null result means the view consumed the whole payload.
        return ViewCompat.performReceiveContent(view, payload);
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
