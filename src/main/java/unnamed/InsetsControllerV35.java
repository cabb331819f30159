/*
 * Overrides only the light-bar read and writes of the V30 controller, using platform appearance
 * bits alone with no decor-view flags. Hiding, showing, the keyboard path and bar behaviour are
 * inherited unchanged.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * The API 35 system-bar controller: the light-bar appearance is set on the platform controller
 * only, since the old system-UI flags no longer apply there.
 */
public class InsetsControllerV35 extends InsetsControllerV30 {

    public InsetsControllerV35(Window window, TaggedWrapper host) {
        super(window, host);
    }

    @Override
    public boolean isLightStatusBars() {
        // Unlike V30, reads the appearance directly, without first writing zero bits.
        return (this.insetsController.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    @Override
    public void setEdgeToEdgeStatusBar(boolean light) {
        // The mask limits the write to the status-bar bit, and the value sets or clears it. For
        // example, light = false writes 0 under that mask.
        this.insetsController.setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Override
    public void setEdgeToEdgeNavigationBar(boolean light) {
        this.insetsController.setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
