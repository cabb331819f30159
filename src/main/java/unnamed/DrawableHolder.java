/*
 * Base for a progress drawable. Its shared state is an indicator's progress and wave amplitude,
 * plus an animator and interpolators for moving the amplitude toward targetAmplitude. The spec
 * decides whether a wave is drawn.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A determinate progress drawable with a wavy indicator (material's DeterminateDrawable): the
 * indicator's progress and wave amplitude; the amplitude animates between 0 and 1
 * (ProgressProperty, AlphaAnimatorListener type 2).
 */
public abstract class DrawableHolder extends Drawable {
    /** The active indicator: progress 0..1 and wave amplitude 0..1. */
    public static class Indicator {
        public float progress;
        public float amplitude;
    }

    /** The indicator's spec: whether it is drawn as a wave. */
    public interface Spec {
        boolean isWavy(boolean determinate);
    }

    public final Context context;
    public final Spec spec;
    /**
     * There is one instance per drawable, and it is updated in place rather than replaced.
     */
    public final Indicator indicator = new Indicator();
    public ValueAnimator amplitudeAnimator;
    public TimeInterpolator standardInterpolator;
    public TimeInterpolator accelerateInterpolator;
    public TimeInterpolator currentInterpolator;
    public float targetAmplitude;

    protected DrawableHolder(Context context, Spec spec) {
        this.context = context;
        this.spec = spec;
    }
}
