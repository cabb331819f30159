package unnamed;

import module.navbarv3.NavBar3;

/**
 * Set on a toolbar (NavBar3) that is shown as a preview in the toolbar settings: taps on its
 * items go here instead of running their actions (ToolbarItemAction).
 */
public interface PreviewListener {
    void onItemClick(NavBar3 bar, int position, NavItem item);
}
