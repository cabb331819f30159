/*
 * Pairs a TabLayout with a selected flag that starts false.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutHelper {
    public final TabLayout tabLayout;

    public boolean selected;

    public TabLayoutHelper(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
