/*
 * Menu callback bound to a Toolbar. Item selection always returns false. On a menu mode change it
 * calls onMenuClosed for each listener in toolbar.z0.T, unless the menu view's presenter exists
 * and presenter.h() returns true.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ToolbarMenuCallback implements MenuItemCallback, MenuModeListener {
    public final Toolbar toolbar;

    public ToolbarMenuCallback(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // Selection is always reported as not handled.
        return false;
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        Toolbar toolbar = this.toolbar;
        ToolbarMenuView menuView = toolbar.Q;
        e3 presenter = menuView.presenter;
        if (presenter == null || !presenter.h()) {
            // CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed during
            // onMenuClosed don't disturb this loop.
            for (MenuCloseListener listener : (CopyOnWriteArrayList<MenuCloseListener>) toolbar.z0.T) {
                listener.target.onMenuClosed();
            }
        }
    }
}
