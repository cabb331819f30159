/*
 * Fragment-like operations that a host exposes for arguments, retained state, menus, permissions
 * and its view lifecycle, on top of ActivityResultHost.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public interface FragmentHost2 extends ActivityResultHost {
    void setArguments(Bundle bundle);

    void setRetainInstance(boolean retain);

    boolean isAdded();

    void invalidateMenu();

    Activity getActivity();

    boolean isRemoving();

    void requestPermissions(int requestCode, String[] permissions);

    Bundle getArguments();

    androidx.lifecycle.LifecycleOwner getViewLifecycleOwner();
}
