package unnamed;

import android.view.animation.Interpolator;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class InsetsAnimationHolder {
    public WindowInsetsAnimationCompat impl;

    public InsetsAnimationHolder(int i, Interpolator interpolator, long duration) {
        // WindowInsetsAnimationCompat wraps the platform animation from API 30 and emulates it
        // before, with the same arguments.
        this.impl = new WindowInsetsAnimationCompat(i, interpolator, duration);
    }
}
