/*
 * Holds the NavBar3 the toolbar settings page previews on; the reference is fixed once built.
 */
package unnamed;

import module.navbarv3.NavBar3;

/** The toolbar the toolbar settings page previews its layout on. */
public final class ToolbarHolder {
    public final NavBar3 toolbar;

    public ToolbarHolder(NavBar3 toolbar) {
        this.toolbar = toolbar;
    }
}
