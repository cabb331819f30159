/*
 * Turns scroll deltas that the content could not take into edge-effect pulls. Each side's method
 * divides the delta by the container size held in mode, takes the pull position from pointer or
 * the middle, and pulls that side's effect. It then converts the consumed fraction back to pixels.
 * mode must hold the container size before any delta arrives. settle releases stretched edges, and
 * release writes redrawSignal so that drawing reads it again.
 */
package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

/**
 * The edge-effect overscroll of a scrolling container (foundation's
 * AndroidEdgeEffectOverscrollEffect): a delta the content cannot take pulls the edge effect of
 * that side. mode is the container size (a packed Size); pointer is the last pointer position
 * (a packed Offset, UNSPECIFIED for the container centre).
 */
public final class EdgeHandler {
    public final EdgeConfig config;
    public long mode = PackedSize2.UNSPECIFIED;
    public long pointer = PackedOffset.UNSPECIFIED;
    /** Whether a scroll cycle is in progress (edges were settled when it began). */
    public boolean initialized;
    /** Read while drawing, written to redraw the effects. */
    public final MutableState redrawSignal = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());

    public EdgeHandler(EdgeConfig config) {
        this.config = config;
    }

    private float width() {
        return PackedSize2.width(this.mode);
    }

    private float height() {
        return PackedSize2.height(this.mode);
    }

    private float displacementX() {
        // With no pointer the pull is centred: a width of 400 gives 200.
        return this.pointer == PackedOffset.UNSPECIFIED ? width() / 2.0f : PackedOffset.x(this.pointer);
    }

    private float displacementY() {
        return this.pointer == PackedOffset.UNSPECIFIED ? height() / 2.0f : PackedOffset.y(this.pointer);
    }

    private static float pull(EdgeEffect effect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            // From API 31 the effect reports how much of the pull it took; before that, the whole
            // pull is treated as consumed.
            return effect.onPullDistance(deltaDistance, displacement);
        }
        effect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    private static float distance(EdgeEffect effect) {
        // Before API 31 there is no distance, so it counts as 0.
        return Build.VERSION.SDK_INT >= 31 ? effect.getDistance() : 0.0f;
    }

    /** Pulls the top edge with the y of scroll; the y it consumed (all of it while stretched). */
    public float topDelta(long scroll) {
        // A height of 1000 and scroll y of 50 give a pull of 0.05 at the pointer's x fraction.
        float displacement = displacementX() / width();
        float pullY = PackedOffset.y(scroll) / height();
        EdgeEffect effect = this.config.topEffect();
        float consumed = pull(effect, pullY, displacement) * height();
        // While the edge stays stretched it claims the whole y. Before API 31 the distance is 0
        // and the pull took everything, so consumed is the full y there too.
        return distance(effect) != 0.0f ? PackedOffset.y(scroll) : consumed;
    }

    public float bottomDelta(long scroll) {
        float displacement = displacementX() / width();
        // A negative y pulls the bottom edge, so the fraction is negated here and the consumed
        // amount is negated back to scroll's sign below.
        float pullY = -PackedOffset.y(scroll) / height();
        EdgeEffect effect = this.config.bottomEffect();
        // Bottom and left pull at 1 - displacement, while top and right pull at displacement
        // itself.
        float consumed = -pull(effect, pullY, 1.0f - displacement) * height();
        return distance(effect) != 0.0f ? PackedOffset.y(scroll) : consumed;
    }

    public float leftDelta(long scroll) {
        float displacement = displacementY() / height();
        float pullX = PackedOffset.x(scroll) / width();
        EdgeEffect effect = this.config.leftEffect();
        float consumed = pull(effect, pullX, 1.0f - displacement) * width();
        return distance(effect) != 0.0f ? PackedOffset.x(scroll) : consumed;
    }

    public float rightDelta(long scroll) {
        float displacement = displacementY() / height();
        float pullX = -PackedOffset.x(scroll) / width();
        EdgeEffect effect = this.config.rightEffect();
        float consumed = -pull(effect, pullX, displacement) * width();
        return distance(effect) != 0.0f ? PackedOffset.x(scroll) : consumed;
    }

    /** Redraws the edge effects. */
    public void release() {
        this.redrawSignal.setValue(Unit.INSTANCE);
    }

    /** The content scrolled while an edge was stretched: let every stretched edge go. */
    public void settle() {
        EdgeEffect[] effects = {this.config.top, this.config.bottom, this.config.left, this.config.right};
        // The fields are read directly so that unused effects are never created; null ones are
        // skipped by isEdgeEnabled.
        for (EdgeEffect effect : effects) {
            if (EdgeConfig.isEdgeEnabled(effect)) {
                effect.onRelease();
            }
        }
        // Redraws even when no edge was released.
        release();
    }
}
