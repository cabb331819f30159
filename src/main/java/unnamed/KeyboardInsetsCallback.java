package unnamed;

import android.view.View;

import java.util.List;

/**
 * Keeps the view at its on-screen position as the keyboard inset animates. onEnd shifts the view
 * back by the distance its top moved: a top going from 1200 to 800 gives a translation of 400.
 */
public final class KeyboardInsetsCallback extends InsetsAnimationCallbackBase {
    public final int[] location = new int[2];
    public int translationOffset;
    public final View view;
    public int initialTop;

    @Override
    public final void onPrepare(InsetsAnimationHolder ar) {
        // Clears the old translation first; getLocationOnScreen includes it and would skew the
        // start position.
        this.view.setTranslationY(0f);
    }

    @Override
    public final void onStart(InsetsAnimationHolder ar) {
        View target = this.view;
        int[] loc = this.location;
        target.getLocationOnScreen(loc);
        this.initialTop = loc[1];
    }

    @Override
    public final WindowInsetsHolder onProgress(WindowInsetsHolder insets, List list) {
        for (InsetsAnimationHolder ar : (List<InsetsAnimationHolder>) list) {
            // Only follow animations that include the IME insets
            if ((ar.impl.getTypeMask() & 8) != 0) {
                // translationOffset comes from the last onEnd, so the first animation uses 0.
                float translation = InterpolatorUtil.interpolate(this.translationOffset, ar.impl.getFraction(), 0);
                this.view.setTranslationY(translation);
                break;
            }
        }
        return insets;
    }

    @Override
    public final AnimationBounds onEnd(InsetsAnimationHolder ar, AnimationBounds bounds) {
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
