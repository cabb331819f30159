/*
 * Builds the intent for the system screen where the user switches permissions on by hand.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

/**
 * Intents to the system screens where the user grants permissions by hand.
 */
public final class PermissionIntents {
    private PermissionIntents() {
    }

    /** The app's details page in the system settings, where its permissions are switched on. */
    public static Intent build(Context context, List permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: data with this app's name opens the settings page for this app.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        return intent;
    }
}
