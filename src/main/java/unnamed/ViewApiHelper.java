/*
 * Gives Java callers one static entry point to ViewGroup.suppressLayout.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * ViewGroup calls that are public only from a later API level.
 */
public final class ViewApiHelper {
    private ViewApiHelper() {
    }

    /** Suppresses or resumes layout of group (public from API 29; hidden but present before). */
    public static void suppressLayout(ViewGroup group, boolean suppress) {
        // Layout requests made while layout is suppressed are held back and carried out when
        // suppression is turned off again.
        group.suppressLayout(suppress);
    }
}
