/*
 * Picks which stored bar layout a page reads using two switches: the page kind's custom flag and
 * the location.
 */
package unnamed;

/**
 * The tool bar layouts of a page: forType(type, location) is the top (location 0) or bottom
 * (location 1) bar layout of that kind of page: its own layout when the kind is customised
 * (NavBarType.customPref), otherwise the shared all_top/all_bottom layout.
 */
public final class NavBarItems {
    private NavBarItems() {
    }

    public static NavBarItem forType(NavBarType type, int location) {
        // The flag is unboxed, so the preference must hold a Boolean.
        boolean custom = ((Boolean) type.customPref.get()).booleanValue();
        CachedPreference pref;
        // Any location other than 0 picks a bottom bar, so 2 behaves like 1.
        if (location == 0) {
            pref = custom ? type.topPref : SettingsKeys.allTopNavbarV3;
        } else {
            pref = custom ? type.bottomPref : SettingsKeys.allBottomNavbarV3;
        }
        return (NavBarItem) pref.get();
    }
}
