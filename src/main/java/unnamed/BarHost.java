/*
 * Lets a page hand its top and bottom bars and their icon rows to shared theming code through the
 * one Bars object returned by getBinding.
 */
package unnamed;

import android.view.View;

import module.navbarv3.NavBar3;

/**
 * A page with a top and a bottom bar that follow the theme colours (ActionDispatcher4 kind 0 shows
 * both bars, tints their icons and sets the window's bar appearance).
 */
public interface BarHost {
    Bars getBinding();

    /** The bars of the page and their icon rows. */
    final class Bars {
        public View topBar;
        public View bottomBar;
        public NavBar3 topIcon;
        public NavBar3 bottomIcon;
    }
}
