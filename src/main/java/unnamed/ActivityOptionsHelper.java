/*
 * A static helper: applyDefaults sets the background start mode on the given options and returns
 * what the setter returns, so the call can be chained while the options are being built.
 */
package unnamed;

import android.app.ActivityOptions;

/** ActivityOptions for sending a text-toolbar RemoteAction's PendingIntent (API 34+). */
public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    /** Lets the pending intent start its activity from the background, as Compose's text toolbar does. */
    public static ActivityOptions applyDefaults(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
