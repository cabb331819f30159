/*
 * Interpolates two Float values with FloatEvaluator and returns 0 for any result under 0.1,
 * negatives included; from 0 to 1, fraction 0.05 gives 0 and fraction 0.5 gives 0.5.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ThresholdFloatEvaluator implements TypeEvaluator {
    public final FloatEvaluator floatEvaluator = new FloatEvaluator();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // 计算插值结果，小于 0.1 时返回 0
        Float objA = (Float) startValue;
        Float objB = (Float) endValue;
        float evaluatedValue = this.floatEvaluator.evaluate(fraction, objA, objB);
        return evaluatedValue < 0.1f ? 0.0f : evaluatedValue;
    }
}
