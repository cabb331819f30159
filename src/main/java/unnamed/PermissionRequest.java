/*
 * A plain, mutable holder for a request. The activity may stay null, but permissions must be set
 * before the request is made, because PermissionRequester loops over it directly.
 */
package unnamed;

import android.app.Activity;

/**
 * A runtime permission request for PermissionRequester: the activity that asks and the
 * permissions it asks for. new PermissionRequest(0, false) leaves both to be set.
 */
public final class PermissionRequest {
    public Activity activity;
    public String[] permissions;

    /**
     * Both arguments are ignored, so both fields start as null.
     */
    public PermissionRequest(int mask, boolean unused) {
    }
}
