/*
 * Adds an accumulator and a threshold to the platform EdgeEffect. The accumulator is zeroed
 * whenever the effect is pulled, released or absorbs a fling, so counting starts over at each of
 * those.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * A glow edge effect (before stretch overscroll, API < 31) that is released by a scroll in the
 * opposite direction: oppositeReleaseDelta collects the opposite deltas since the last pull, and
 * once its magnitude passes oppositeReleaseDeltaThreshold (1 dp) the effect is released
 * (foundation's GlowEdgeEffectCompat).
 */
public final class GlowEdgeEffectCompat extends EdgeEffect {
    public final float oppositeReleaseDeltaThreshold;
    public float oppositeReleaseDelta;

    public GlowEdgeEffectCompat(Context context) {
        super(context);
        // density is pixels per dp, so on a 3x screen the threshold is 3.0 px, one dp.
        this.oppositeReleaseDeltaThreshold = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onPull(float deltaDistance) {
        // Both onPull overloads reset before delegating, so a new pull never carries over opposite
        // deltas collected before it.
        this.oppositeReleaseDelta = 0.0f;
        super.onPull(deltaDistance);
    }

    @Override
    public void onPull(float deltaDistance, float displacement) {
        this.oppositeReleaseDelta = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public void onRelease() {
        // A release also clears the count, so the opposite-scroll check starts from zero the next
        // time the effect is pulled.
        this.oppositeReleaseDelta = 0.0f;
        super.onRelease();
    }

    @Override
    public void onAbsorb(int velocity) {
        this.oppositeReleaseDelta = 0.0f;
        super.onAbsorb(velocity);
    }
}
