/*
 * Saves the chosen night-mode option and applies it app-wide in one click.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.Map;

import module.navbarv3.NavBar3;

/**
 * A menu item click. kind 3: an item of the day/night menu (DispatchHolder kind 4): entry maps the
 * theme option's key to the item id; the option is saved as the night mode and applied the way
 * APP applies it at start.
 */
public final class MenuClickHandler implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Map.Entry entry;
    public final Object owner;

    public MenuClickHandler(int kind, Map.Entry entry, Object owner) {
        this.kind = kind;
        this.entry = entry;
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Only the entry's key is used; kind, owner and the clicked item do not change what
        // happens.
        SettingsKeys.nightMode.set(entry.getKey());
        // The saved option is read back through NavBar3.isDarkMode, so AppCompat always gets a
        // plain yes or no, never follow-system. Open AppCompat activities are recreated to match.
        AppCompatDelegate.setDefaultNightMode(NavBar3.isDarkMode() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        return true;
    }
}
