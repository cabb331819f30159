package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * A glow edge effect (before stretch overscroll, API < 31) that is released by a scroll in the
 * opposite direction: b collects the opposite deltas since the last pull, and once its magnitude
 * passes a (1 dp) the effect is released (foundation's GlowEdgeEffectCompat).
 */
public final class zg1 extends EdgeEffect {
    public final float a;
    public float b;

    public zg1(Context context) {
        super(context);
        this.a = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onPull(float deltaDistance) {
        this.b = 0.0f;
        super.onPull(deltaDistance);
    }

    @Override
    public void onPull(float deltaDistance, float displacement) {
        this.b = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public void onRelease() {
        this.b = 0.0f;
        super.onRelease();
    }

    @Override
    public void onAbsorb(int velocity) {
        this.b = 0.0f;
        super.onAbsorb(velocity);
    }
}
