/*
 * Float property adapter chosen by kind. Kind 0 reads and writes a DrawableHolder's indicator
 * progress on a 0 to 10000 scale. For wavy specs it also animates the wave amplitude on or off.
 * Any other kind passes the value to MaterialButton's b and d methods. Reading and writing share
 * the scale, so a progress of 0.25 reads as 2500, and writing 2500 stores 0.25.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

import com.google.android.material.button.MaterialButton;
import com.obtezo.bbrowser.R;

public final class ProgressProperty extends CompatUtils {
    public final int kind;

    public ProgressProperty(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final float measureValue(Object obj) {
        switch (kind) {
            case 0:
                return ((DrawableHolder) obj).indicator.progress * 10000.0f;
            default:
                return MaterialButton.b((MaterialButton) obj);
        }
    }


    @Override
    public final void setProgressValue(Object obj, float f) {
        switch (kind) {
            case 0: {
                DrawableHolder drawableHolder = (DrawableHolder) obj;
                // The property value is the progress fraction scaled by 10000.
                drawableHolder.indicator.progress = f / 10000.0f;
                drawableHolder.invalidateSelf();
                // The cast truncates toward zero, so 999.9 becomes 999 and counts as outside the
                // wave range below.
                int i = (int) f;

                if (drawableHolder.spec.isWavy(true)) {
                    Context context = drawableHolder.context;

                    // The animator and both interpolators are built once, on the first wavy
                    // update, and then reused. The interpolators come from theme attributes with
                    // LINEAR as fallback. The animator runs 0 to 1 over 500 ms, with a null
                    // interpolator that ValueAnimator treats as linear.
                    if (drawableHolder.amplitudeAnimator == null) {
                        LinearInterpolator linear = Interpolators.LINEAR;
                        drawableHolder.standardInterpolator = CloseUtils.resolveInterpolator(context, R.attr.motionEasingStandardInterpolator, linear);
                        drawableHolder.accelerateInterpolator = CloseUtils.resolveInterpolator(context, R.attr.motionEasingEmphasizedAccelerateInterpolator, linear);
                        drawableHolder.amplitudeAnimator = new ValueAnimator();

                        ValueAnimator s = drawableHolder.amplitudeAnimator;
                        s.setDuration(500L);
                        drawableHolder.amplitudeAnimator.setFloatValues(0.0f, 1.0f);
                        drawableHolder.amplitudeAnimator.setInterpolator(null);


                        ValueAnimator valueAnimator = drawableHolder.amplitudeAnimator;
                        valueAnimator.addUpdateListener(new AlphaAnimatorListener(2, drawableHolder));
                    }


                    float f1 = i;
                    // The target amplitude is 1 only for values from 1000 to 9000 inclusive, that
                    // is progress from 10% to 90%. For example, 500 gives 0 and 5000 gives 1.
                    float f3 = (f1 >= 1000.0f && f1 <= 9000.0f) ? 1.0f : 0.0f;
                    // Only a change of target starts an animation. A running one is cancelled,
                    // then played forward with the standard curve toward 1 or reversed with the
                    // accelerate curve toward 0.
                    if (f3 != drawableHolder.targetAmplitude) {
                        if (drawableHolder.amplitudeAnimator.isRunning()) {
                            drawableHolder.amplitudeAnimator.cancel();
                        }


                        drawableHolder.targetAmplitude = f3;
                        if (f3 == 1.0f) {
                            drawableHolder.currentInterpolator = drawableHolder.standardInterpolator;
                            drawableHolder.amplitudeAnimator.start();
                        } else {
                            drawableHolder.currentInterpolator = drawableHolder.accelerateInterpolator;
                            drawableHolder.amplitudeAnimator.reverse();
                        }
                    } else if (!drawableHolder.amplitudeAnimator.isRunning()) {
                        drawableHolder.indicator.amplitude = f3;
                        drawableHolder.invalidateSelf();
                    }
                }
                return;
            }
            default: {
                final MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton.d(materialButton, f);
                return;
            }
        }
    }
}
