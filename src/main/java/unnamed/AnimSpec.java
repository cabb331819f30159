/*
 * Wraps one AnimationSpec; the field is final, so a different spec needs a new AnimSpec.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/**
 * How an Animatable moves to a target (Compose's AnimationSpec, e.g. a spring): the real spec.
 */
public final class AnimSpec {
    public final AnimationSpec spec;

    public AnimSpec(AnimationSpec spec) {
        this.spec = spec;
    }
}
