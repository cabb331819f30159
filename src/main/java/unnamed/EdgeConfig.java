/*
 * Owns the four edge effects of one container and creates each one only when its getter is first
 * called, all with the same colour. The fields stay null until then, so code that reads them
 * directly, such as EdgeHandler.settle, sees only effects that were used. The two static checks
 * tell a pulled effect apart from one that is still animating.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

/**
 * The four edge effects of an overscrolling container (foundation's EdgeEffectWrapper), made on
 * first use: stretch effects from API 31, glow effects (GlowEdgeEffectCompat) before.
 */
public final class EdgeConfig {
    public final Context context;
    public final int glowColor;
    public EdgeEffect top;
    public EdgeEffect bottom;
    public EdgeEffect left;
    public EdgeEffect right;

    public EdgeConfig(Context context, int glowColor) {
        this.context = context;
        this.glowColor = glowColor;
    }

    /** Whether effect is showing a stretch or glow (it exists and has been pulled). */
    public static boolean isEdgeEnabled(EdgeEffect effect) {
        if (effect == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            // getDistance exists only from API 31; older effects can only report whether their
            // animation has finished.
            return effect.getDistance() != 0.0f;
        }
        return !effect.isFinished();
    }

    /** Whether effect exists and is still animating. */
    public static boolean isEdgeActive(EdgeEffect effect) {
        // Asks only isFinished, on every API level.
        return effect != null && !effect.isFinished();
    }

    private EdgeEffect create() {
        EdgeEffect effect = Build.VERSION.SDK_INT >= 31 ? new EdgeEffect(this.context, null) : new GlowEdgeEffectCompat(this.context);
        effect.setColor(this.glowColor);
        return effect;
    }

    public EdgeEffect topEffect() {
        if (this.top == null) {
            this.top = create();
        }
        return this.top;
    }

    public EdgeEffect bottomEffect() {
        if (this.bottom == null) {
            this.bottom = create();
        }
        return this.bottom;
    }

    public EdgeEffect leftEffect() {
        if (this.left == null) {
            this.left = create();
        }
        return this.left;
    }

    public EdgeEffect rightEffect() {
        if (this.right == null) {
            this.right = create();
        }
        return this.right;
    }
}
