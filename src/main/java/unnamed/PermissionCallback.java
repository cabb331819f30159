/*
 * Receives the outcome of a permission request. A mixed answer can reach both methods.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Told how a runtime permission request went: onGranted with the permissions granted (all is true
 * when every one asked for was), onDenied with those refused (never is true when the user chose
 * not to be asked again).
 */
public interface PermissionCallback {
    void onGranted(ArrayList<String> permissions, boolean all);

    void onDenied(ArrayList<String> permissions, boolean never);
}
