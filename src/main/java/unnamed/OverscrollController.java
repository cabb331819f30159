/*
 * Splits a scroll delta between edge-effect pulls and scrolling for FlingState. The delta is a
 * long that packs two floats as raw bits: the high 32 bits drive the top and bottom edges, and the
 * low 32 bits drive the left and right edges. When an EdgeHandler is attached and the scroller is
 * running or overscrolled, stretched edges absorb movement first and the rest goes to
 * FlingState.computeFling. Any leftover may then pull edges, and edges moved back are released.
 * The method returns the total consumed.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollController {
    public final FlingState state;

    public OverscrollController(FlingState flingState) {
        this.state = flingState;
    }

    public final long consumeOverscroll(int type, long delta) {
        FlingState state = this.state;
        // Stored on the shared state before any branch, so later reads of state.source see this
        // call's type.
        state.source = type;
        EdgeHandler edgeHandler = state.edge;
        if (edgeHandler != null && (state.scroller.isRunning() || state.scroller.isOverscrolled())) {
            int source = state.source;
            RowBinder rowBinder = state.binder;
            EdgeConfig edgeConfig = edgeHandler.config;
            // In this mode the edges are skipped entirely and the whole delta goes to the fling
            // computation.
            if (PackedSize2.isEnabledMode(edgeHandler.mode)) {
                FlingState flingState = (FlingState) rowBinder.flingState;
                long consumed = flingState.computeFling(flingState.curve, delta, flingState.source);
                return new PackedOffset(consumed).packedValue;
            }
            // One-time setup: each enabled edge is pulled by zero before the first real delta, and
            // the flag keeps this from repeating.
            if (!edgeHandler.initialized) {
                if (EdgeConfig.isEdgeEnabled(edgeConfig.top)) {
                    edgeHandler.topDelta(0L);
                }
                if (EdgeConfig.isEdgeEnabled(edgeConfig.bottom)) {
                    edgeHandler.bottomDelta(0L);
                }
                if (EdgeConfig.isEdgeEnabled(edgeConfig.left)) {
                    edgeHandler.leftDelta(0L);
                }
                if (EdgeConfig.isEdgeEnabled(edgeConfig.right)) {
                    edgeHandler.rightDelta(0L);
                }
                edgeHandler.initialized = true;
            }
            int flags = OverscrollFlags.DEFAULT;
            float multiplier;
            // Source 2 scales the delta by 4 before pulling edges, and the results are divided
            // back. For example, a scaled pull of -12 from a delta of -10 counts as -3 consumed.
            if (source == 2) {
                multiplier = 4.0F;
            } else {
                multiplier = 1.0F;
            }
            long scaledDelta = PackedOffset.times(delta, multiplier);

            // Low 32 bits of the packed delta
            int lowBits = (int) (delta & 0xffffffffL);
            float consumedLow;
            // Only a nonzero horizontal part can pull. A negative value goes to the left edge and
            // a positive one to the right, and only when that edge is enabled.
            if (Float.intBitsToFloat(lowBits) != 0.0F) {
                if (EdgeConfig.isEdgeEnabled(edgeConfig.left) && Float.intBitsToFloat(lowBits) < 0.0F) {
                    float pulled = edgeHandler.leftDelta(scaledDelta);
                    // If the pull leaves the edge disabled, its effect animation is finished.
                    if (!EdgeConfig.isEdgeEnabled(edgeConfig.left)) {
                        edgeConfig.leftEffect().finish();
                    }
                    // A pull equal to the whole scaled amount counts as exactly the original
                    // component, e.g. -10 rather than -40/4, which avoids float rounding. Partial
                    // pulls are divided by the multiplier.
                    consumedLow = pulled == Float.intBitsToFloat((int) (scaledDelta & 0xffffffffL)) ? Float.intBitsToFloat(lowBits) : pulled / multiplier;
                } else if (EdgeConfig.isEdgeEnabled(edgeConfig.right) && Float.intBitsToFloat(lowBits) > 0.0F) {
                    float pulled = edgeHandler.rightDelta(scaledDelta);
                    if (!EdgeConfig.isEdgeEnabled(edgeConfig.right)) {
                        edgeConfig.rightEffect().finish();
                    }
                    consumedLow = pulled == Float.intBitsToFloat((int) (scaledDelta & 0xffffffffL)) ? Float.intBitsToFloat(lowBits) : pulled / multiplier;
                } else {
                    consumedLow = 0.0F;
                }
            } else {
                consumedLow = 0.0F;
            }

            // High 32 bits of the packed delta
            int highBits = (int) (delta >> 32);
            float consumedHigh;
            // The vertical part works the same way: a negative value pulls the top edge and a
            // positive one the bottom edge.
            if (Float.intBitsToFloat(highBits) != 0.0F) {
                if (EdgeConfig.isEdgeEnabled(edgeConfig.top) && Float.intBitsToFloat(highBits) < 0.0F) {
                    float pulled = edgeHandler.topDelta(scaledDelta);
                    if (!EdgeConfig.isEdgeEnabled(edgeConfig.top)) {
                        edgeConfig.topEffect().finish();
                    }
                    consumedHigh = pulled == Float.intBitsToFloat((int) (scaledDelta >> 32)) ? Float.intBitsToFloat(highBits) : pulled / multiplier;
                } else if (EdgeConfig.isEdgeEnabled(edgeConfig.bottom) && Float.intBitsToFloat(highBits) > 0.0F) {
                    float pulled = edgeHandler.bottomDelta(scaledDelta);
                    if (!EdgeConfig.isEdgeEnabled(edgeConfig.bottom)) {
                        edgeConfig.bottomEffect().finish();
                    }
                    consumedHigh = pulled == Float.intBitsToFloat((int) (scaledDelta >> 32)) ? Float.intBitsToFloat(highBits) : pulled / multiplier;
                } else {
                    consumedHigh = 0.0F;
                }
            } else {
                consumedHigh = 0.0F;
            }

            long highPacked = Float.floatToRawIntBits(consumedHigh);
            long consumedByPull = Float.floatToRawIntBits(consumedLow) & 0xffffffffL | highPacked << 32;
            // Any consumption by pulling triggers a release on the handler.
            if (!PackedOffset.isEqual(consumedByPull, 0L)) {
                edgeHandler.release();
            }
            // Only the part the edges did not absorb reaches the scroll, e.g. a vertical -10 with
            // -3 pulled leaves -7 to scroll.
            long remaining = PackedOffset.minus(delta, consumedByPull);
            FlingState flingState = (FlingState) rowBinder.flingState;
            long computed = flingState.computeFling(flingState.curve, remaining, flingState.source);
            long consumedByScroll = new PackedOffset(computed).packedValue;
            long leftover = PackedOffset.minus(remaining, consumedByScroll);
            // settle runs only when there was something left to scroll, the scroll consumed part
            // of it, and at least one edge is enabled.
            if ((Float.intBitsToFloat((int) (remaining >> 32)) != 0.0F || Float.intBitsToFloat((int) (remaining & 0xffffffffL)) != 0.0F)
                    && (Float.intBitsToFloat((int) (consumedByScroll >> 32)) != 0.0F
                    || Float.intBitsToFloat((int) (consumedByScroll & 0xffffffffL)) != 0.0F)
                    && (EdgeConfig.isEdgeEnabled(edgeConfig.top) || EdgeConfig.isEdgeEnabled(edgeConfig.left)
                    || EdgeConfig.isEdgeEnabled(edgeConfig.bottom) || EdgeConfig.isEdgeEnabled(edgeConfig.right))) {
                edgeHandler.settle();
            }

            // For source 1, pull the edges with the leftover delta
            boolean needsRelease;
            // Leftovers within ±0.5 on an axis pull nothing. A larger positive vertical leftover
            // goes to the top edge and a negative one to the bottom; horizontally, positive goes
            // to the left and negative to the right.
            if (source == 1) {
                int leftoverHigh = (int) (leftover >> 32);
                boolean pulledHigh;
                if (Float.intBitsToFloat(leftoverHigh) > 0.5F) {
                    edgeHandler.topDelta(leftover);
                    pulledHigh = true;
                } else if (!(Float.intBitsToFloat(leftoverHigh) < -0.5F)) {
                    pulledHigh = false;
                } else {
                    edgeHandler.bottomDelta(leftover);
                    pulledHigh = true;
                }
                int leftoverLow = (int) (leftover & 0xffffffffL);
                boolean pulledLow;
                if (Float.intBitsToFloat(leftoverLow) > 0.5F) {
                    edgeHandler.leftDelta(leftover);
                    pulledLow = true;
                } else if (!(Float.intBitsToFloat(leftoverLow) < -0.5F)) {
                    pulledLow = false;
                } else {
                    edgeHandler.rightDelta(leftover);
                    pulledLow = true;
                }
                needsRelease = pulledHigh || pulledLow;
            } else {
                needsRelease = false;
            }

            // When anything remained after pulling, each active edge moved in the original delta's
            // direction is released. Glow effects add the amount to oppositeReleaseDelta and
            // release only once its absolute value passes their threshold, e.g. with threshold 10
            // and steps of 4 they release on the third step. Other effects release at once.
            if (!PackedOffset.isEqual(remaining, 0L)) {
                boolean released;
                if (EdgeConfig.isEdgeActive(edgeConfig.top) && Float.intBitsToFloat(highBits) < 0.0F) {
                    EdgeEffect effect = edgeConfig.topEffect();
                    float amount = Float.intBitsToFloat(highBits);
                    if (effect instanceof GlowEdgeEffectCompat) {
                        GlowEdgeEffectCompat tracked = (GlowEdgeEffectCompat) effect;
                        if (Math.abs(tracked.oppositeReleaseDelta += amount) > tracked.oppositeReleaseDeltaThreshold) {
                            tracked.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    // released records whether the edge is still active after the release call,
                    // and it schedules a handler release below.
                    released = EdgeConfig.isEdgeActive(edgeConfig.top);
                } else {
                    released = false;
                }
                if (EdgeConfig.isEdgeActive(edgeConfig.bottom) && Float.intBitsToFloat(highBits) > 0.0F) {
                    EdgeEffect effect = edgeConfig.bottomEffect();
                    float amount = Float.intBitsToFloat(highBits);
                    if (effect instanceof GlowEdgeEffectCompat) {
                        GlowEdgeEffectCompat tracked = (GlowEdgeEffectCompat) effect;
                        if (Math.abs(tracked.oppositeReleaseDelta += amount) > tracked.oppositeReleaseDeltaThreshold) {
                            tracked.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    released = released || EdgeConfig.isEdgeActive(edgeConfig.bottom);
                }
                if (EdgeConfig.isEdgeActive(edgeConfig.left) && Float.intBitsToFloat(lowBits) < 0.0F) {
                    EdgeEffect effect = edgeConfig.leftEffect();
                    float amount = Float.intBitsToFloat(lowBits);
                    if (effect instanceof GlowEdgeEffectCompat) {
                        GlowEdgeEffectCompat tracked = (GlowEdgeEffectCompat) effect;
                        if (Math.abs(tracked.oppositeReleaseDelta += amount) > tracked.oppositeReleaseDeltaThreshold) {
                            tracked.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    released = released || EdgeConfig.isEdgeActive(edgeConfig.left);
                }
                if (EdgeConfig.isEdgeActive(edgeConfig.right) && Float.intBitsToFloat(lowBits) > 0.0F) {
                    EdgeEffect effect = edgeConfig.rightEffect();
                    float amount = Float.intBitsToFloat(lowBits);
                    if (effect instanceof GlowEdgeEffectCompat) {
                        GlowEdgeEffectCompat tracked = (GlowEdgeEffectCompat) effect;
                        if (Math.abs(tracked.oppositeReleaseDelta += amount) > tracked.oppositeReleaseDeltaThreshold) {
                            tracked.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    released = released || EdgeConfig.isEdgeActive(edgeConfig.right);
                }
                needsRelease = released || needsRelease;
            }
            if (needsRelease) {
                edgeHandler.release();
            }
            // The result is the pulled part plus the scrolled part, both in original, unscaled
            // units.
            return PackedOffset.plus(consumedByPull, consumedByScroll);
        }
        // Without a handler, or when the scroller is neither running nor overscrolled, the full
        // delta goes to computeFling unchanged.
        return state.computeFling(state.curve, delta, type);
    }
}
