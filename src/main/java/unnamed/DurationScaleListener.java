package unnamed;

import android.animation.ValueAnimator;

/** Follows the system animator duration scale (API 33's DurationScaleChangeListener). */
public interface DurationScaleListener extends ValueAnimator.DurationScaleChangeListener {
}
