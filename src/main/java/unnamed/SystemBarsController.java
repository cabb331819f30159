package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class SystemBarsController {
    public final InsetsController controller;

    public SystemBarsController(Window window, View view) {
        // The view is wrapped once and shared by whichever controller is chosen.
        TaggedWrapper host = new TaggedWrapper(view);
        // Picks the implementation by API level: 35 and up, 30 to 34, or below 30.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            this.controller = new InsetsControllerV35(window, host);
        } else if (sdkInt >= 30) {
            this.controller = new InsetsControllerV30(window, host);
        } else {
            this.controller = new WindowSystemBars(window, host);
        }
    }

    public final void applyBehavior(int behavior) {
        this.controller.addBarFlags(behavior);
    }

    public final void applyAppearance(int appearance) {
        this.controller.setSystemBarsMode(appearance);
    }

    public final void applyType(int type) {
        this.controller.removeBarFlags(type);
    }
}
