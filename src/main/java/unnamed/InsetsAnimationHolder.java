package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class InsetsAnimationHolder {
    public InsetsAnimationImpl impl;

    public InsetsAnimationHolder(int i, Interpolator interpolator, long duration) {
        // API 30 and later wrap the platform animation; older versions use the legacy
        // implementation with the same arguments.
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new PlatformInsetsAnimation(WindowInsetsCompatHelper.createAnimation(i, interpolator, duration));
        } else {
            this.impl = new LegacyInsetsAnimation(i, interpolator, duration);
        }
    }
}
