/*
 * Builds and sends a runtime permission request from a context and a list of permissions, and
 * opens this app's details page in system settings. The other fields are plain storage that their
 * users fill in and read; nothing here checks them. values keeps names in the order they were
 * first put.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One name for several small parameter holders, told apart by the constructor that made them.
 * new RequestParams(): a page's find-in-page bar (BrowserPage.tabOverlay): binding (its
 * SearchBarBinding), searchAction (Function1 of the typed text: find all), handler (Function1 of
 * Boolean: find the next match forward or backward), backAction (Function0: close the bar; the
 * back key runs it), findListener (the WebView's find listener); or the history list's date
 * header settings: adapter, weekDays, dates, today, dateFormat.
 * new RequestParams(context): a runtime permission request: withPermissions(list), then
 * request(callback) (a PermissionCallback) asks the current activity for them.
 * Also values (put(name, value): a request's named string values), counter and writer as their
 * users set them. Static request(context, permissions) and openPermissionSettings(context,
 * permissions) open the app's system settings page, where permissions refused for good can be
 * granted by hand.
 */
public final class RequestParams {
    public Object binding;
    public Object searchAction;
    public Object handler;
    public Object backAction;
    public Object findListener;

    public HistoryAdapter adapter;
    public String[] weekDays;
    public String[] dates;
    public Date today;
    public String dateFormat;

    public Context context;
    /**
     * Starts as an empty array, so request() never passes null when withPermissions was not
     * called.
     */
    public String[] permissions = new String[0];

    public final LinkedHashMap values = new LinkedHashMap();
    public Object counter;
    public Object writer;

    public RequestParams() {
    }

    public RequestParams(Context context) {
        this.context = context;
    }

    /** Permission request: the permissions to ask for. */
    public final RequestParams withPermissions(List permissions) {
        // toArray with a zero-length array returns a new String array sized to the list. A list
        // holding a non-String fails with ArrayStoreException.
        this.permissions = (String[]) permissions.toArray(new String[0]);
        return this;
    }

    /** Permission request: asks for the permissions; the answer goes to callback. */
    public final void request(Object callback) {
        PermissionRequest request = new PermissionRequest(0, false);
        // The context is used when it is an Activity. Otherwise the tab manager's current activity
        // is cast and used, and it too must be an Activity or the cast throws.
        request.activity = this.context instanceof Activity ? (Activity) this.context : (Activity) TabManager.instance.activity;
        request.permissions = this.permissions;
        // callback must be a PermissionCallback, or the cast throws ClassCastException.
        PermissionRequester.request(request, (PermissionCallback) callback, true);
    }

    /** Stores value under name. */
    public final void put(String name, String value) {
        // Putting a name twice replaces its value but keeps its first position.
        this.values.put(name, value);
    }

    /** Opens the app's system settings page, where the given permissions can be granted by hand. */
    public static void request(Context context, List permissions) {
        openPermissionSettings(context, permissions);
    }

    public static void openPermissionSettings(Context context, List permissions) {
        // A package: Uri built from this app's package name addresses its own details screen.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
