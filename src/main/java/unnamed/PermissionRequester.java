/*
 * Checks each asked permission against the activity, or against the application context when there
 * is none. If all are held, it calls back at once; otherwise the missing ones are handed to a
 * RequestFragment with no user interface. The request object's fields are copied onto the fragment
 * before it is added. The fragment asks in onCreate, reports in onRequestPermissionsResult, and
 * removes itself.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * Asks for runtime permissions. request(request, callback, showDialog): permissions already held
 * are reported at once (onGranted with all true); the others are asked from request.activity by a
 * headless fragment, and the answer goes to the callback: onGranted with the granted ones (all
 * when none was refused), onDenied with the refused ones (never when the user chose not to be asked
 * again). showDialog is passed along by the callers; the system's own dialog does the asking.
 */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void request(PermissionRequest request, PermissionCallback callback, boolean showDialog) {
        Activity activity = request.activity;
        String[] permissions = request.permissions;
        // The application context is used only for this check. Without an activity, any missing
        // permission ends at onDenied below.
        Context context = activity != null ? activity : AppContext.getApplication();
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Reports every asked permission, duplicates included and in the order asked, not just
            // the checked ones.
            ArrayList<String> all = new ArrayList<>();
            for (String permission : permissions) {
                all.add(permission);
            }
            callback.onGranted(all, true);
            return;
        }
        // A null activity also fails this test, so the missing permissions are reported as denied
        // without prompting and with never set to false.
        if (!(activity instanceof FragmentActivity)) {
            callback.onDenied(missing, false);
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        // Set before the transaction so the fragment finds its request when onCreate runs.
        fragment.permissions = permissions;
        fragment.callback = callback;
        // commitAllowingStateLoss still adds the fragment if the activity has already saved its
        // state.
        manager.beginTransaction().add(fragment, "PermissionRequester").commitAllowingStateLoss();
    }

    /** The fragment that asks once it is attached and removes itself after the answer. */
    public static final class RequestFragment extends Fragment {
        public String[] permissions;
        public PermissionCallback callback;
        /**
         * Keeps one fragment from asking twice if onCreate runs again on the same instance.
         */
        public boolean asked;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (this.permissions == null) {
                // Recreated by the system without its request: nothing to ask.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            if (!this.asked) {
                this.asked = true;
                // The result handler ignores requestCode, so 1025 is only passed along to the
                // system.
                requestPermissions(this.permissions, 1025);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            super.onRequestPermissionsResult(requestCode, names, results);
            ArrayList<String> granted = new ArrayList<>();
            ArrayList<String> denied = new ArrayList<>();
            boolean never = false;
            // names and results are parallel arrays. An interrupted request delivers empty arrays,
            // which leads to neither callback.
            for (int i = 0; i < names.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(names[i]);
                } else {
                    denied.add(names[i]);
                    // After a denial, a false rationale means the user chose not to be asked
                    // again. One such permission sets never for the whole denied list; for
                    // example, if two are denied and one has no rationale, never is true.
                    if (!shouldShowRequestPermissionRationale(names[i])) {
                        never = true;
                    }
                }
            }
            // The fragment is removed before the callbacks run, so it is gone whatever the
            // callback does.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            PermissionCallback target = this.callback;
            // A fragment recreated without its callback ends here silently.
            if (target == null) {
                return;
            }
            if (!granted.isEmpty()) {
                // For a mixed answer, onGranted runs first with all set to false, then onDenied
                // runs.
                target.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                target.onDenied(denied, never);
            }
        }
    }
}
