/*
 * Builds one spring spec per instance and wraps it in AnimSpec.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;

/**
 * An Animatable's default spec (Compose's SpringSpec with the value's visibility threshold):
 * damping ratio 1, stiffness 1500.
 */
public final class DefaultSpring {
    public final AnimSpec spec;

    public DefaultSpring(Object visibilityThreshold) {
        // A damping ratio of 1 is critical damping, so the animation settles without overshoot.
        this.spec = new AnimSpec(AnimationSpecKt.spring(1.0f, 1500.0f, visibilityThreshold));
    }
}
