package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * Keeps the view at its on-screen position as the keyboard inset animates. onStart (the end
 * position, after layout) shifts the view back by the distance its top moved: a top going from 1200 to 800 gives a translation of 400.
 */
public final class KeyboardInsetsCallback extends WindowInsetsAnimationCompat.Callback {
    public final int[] location = new int[2];
    public int translationOffset;
    public final View view;
    public int initialTop;

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat ar) {
        // Clears the old translation first; getLocationOnScreen includes it and would skew the
        // start position.
        this.view.setTranslationY(0f);
        // The start position is recorded before the layout changes.
        onStart(ar);
    }

    public final void onStart(WindowInsetsAnimationCompat ar) {
        View target = this.view;
        int[] loc = this.location;
        target.getLocationOnScreen(loc);
        this.initialTop = loc[1];
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List list) {
        for (WindowInsetsAnimationCompat ar : (List<WindowInsetsAnimationCompat>) list) {
            // Only follow animations that include the IME insets
            if ((ar.getTypeMask() & 8) != 0) {
                // translationOffset comes from the last onEnd, so the first animation uses 0.
                float translation = InterpolatorUtil.interpolate(this.translationOffset, ar.getInterpolatedFraction(), 0);
                this.view.setTranslationY(translation);
                break;
            }
        }
        return insets;
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat ar, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        View target = this.view;
        int[] loc = this.location;
        target.getLocationOnScreen(loc);
        int currentTop = loc[1];
        int distance = this.initialTop - currentTop;
        this.translationOffset = distance;
        this.view.setTranslationY(distance);
        return bounds;
    }

    public KeyboardInsetsCallback(View view) {
        super(0);
        this.view = view;
    }
}
