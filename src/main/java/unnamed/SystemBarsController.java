/*
 * Hides, shows and sets the behaviour of system bars through one InsetsController picked by API
 * level at construction.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class SystemBarsController {
    public final InsetsController controller;

    public SystemBarsController(Window window, View view) {
        TaggedWrapper host = new TaggedWrapper(view);
        int sdkInt = Build.VERSION.SDK_INT;
        // API 35 and up use InsetsControllerV35, 30 to 34 use InsetsControllerV30, and older
        // releases fall back to WindowSystemBars, e.g. SDK 33 takes the middle branch.
        if (sdkInt >= 35) {
            this.controller = new InsetsControllerV35(window, host);
        } else if (sdkInt >= 30) {
            this.controller = new InsetsControllerV30(window, host);
        } else {
            this.controller = new WindowSystemBars(window, host);
        }
    }

    public final void hide(int types) {
        this.controller.addBarFlags(types);
    }

    public final void setBehavior(int behavior) {
        this.controller.setSystemBarsMode(behavior);
    }

    public final void show(int types) {
        this.controller.removeBarFlags(types);
    }
}
