/*
 * Keeps the window, a host for the keyboard, and the window's platform controller, which is
 * fetched once in the constructor. Hide and show requests go to the platform controller with the
 * keyboard bit removed, and the keyboard bit goes to the host instead. Each light-bar change is
 * written twice: as a legacy system-UI flag on the decor view and as a platform appearance bit, so
 * both stay in step.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Drives the system bars through the platform WindowInsetsController (API 30 and up), as
 * androidx.core's WindowInsetsControllerCompat does there. Type bits are those of
 * WindowInsetsCompat.Type (1 status bars, 2 navigation bars, 8 the keyboard); the keyboard goes
 * through the host.
 */
public class InsetsControllerV30 extends InsetsController {
    public final Window window;
    public final TaggedWrapper host;
    public final WindowInsetsController insetsController;

    public InsetsControllerV30(Window window, TaggedWrapper host) {
        this.window = window;
        this.host = host;
        this.insetsController = window.getInsetsController();
    }

    public final void addSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        // ORs the flags into the decor view's current visibility, so flags that were already set
        // stay set.
        decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
    }

    public final void removeSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        // Clears only the given bits. For example, flags 0x2000 applied to a visibility of 0x2010
        // leave 0x0010.
        decorView.setSystemUiVisibility((~flags) & decorView.getSystemUiVisibility());
    }

    /** Hides the bars of the given types. */
    @Override
    public void addBarFlags(int type) {
        // Bit 8 is the keyboard, which the host hides rather than the platform controller.
        if ((type & 8) != 0) {
            this.host.hideKeyboard();
        }
        // -9 has every bit set except 8. For example, type 9 hides only the status bars here,
        // after the host has dealt with the keyboard.
        this.insetsController.hide(type & -9);
    }

    /** Shows the bars of the given types. */
    @Override
    public void removeBarFlags(int type) {
        if ((type & 8) != 0) {
            // For bit 8, the host focuses and shows the keyboard before the remaining bars are
            // shown.
            this.host.requestFocusAndShow();
        }
        this.insetsController.show(type & -9);
    }

    @Override
    public boolean isLightStatusBars() {
        // Setting no bits first makes the controller report the appearance the window really has.
        this.insetsController.setSystemBarsAppearance(0, 0);
        return (this.insetsController.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    /** Light (dark-icon) status bar on or off. */
    @Override
    public void setEdgeToEdgeStatusBar(boolean light) {
        if (light) {
            // Sets the legacy decor-view flag and the appearance bit together, so both ways of
            // reading the light state agree.
            addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            this.insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            return;
        }
        removeSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // A value of 0 under the light-status mask clears only that bit and leaves the other
        // appearance bits alone.
        this.insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    /** Light (dark-icon) navigation bar on or off. */
    @Override
    public void setEdgeToEdgeNavigationBar(boolean light) {
        if (light) {
            addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            this.insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            return;
        }
        removeSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        this.insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    /** The bars' behaviour: 1 default, 2 transient bars shown by a swipe. */
    @Override
    public void setSystemBarsMode(int mode) {
        // Stores the mode as a tag on the decor view before applying it to the platform
        // controller.
        this.window.getDecorView().setTag(356039078, Integer.valueOf(mode));
        this.insetsController.setSystemBarsBehavior(mode);
    }
}
