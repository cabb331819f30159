/*
 * Renders a Compose slider in four layers. slider fills in default colors, interaction source and
 * modifier. sliderWithSlots remembers the gu3 slider state and feeds it the latest value and
 * callback. sliderWithState rejects negative step counts. sliderImpl reads layout direction,
 * builds press, drag and value-change modifiers, then emits an outer layout node holding a thumb
 * child and a track child. Each layer packs per-argument change bits into an int, passes a
 * re-shifted copy down to the next layer, and stores a restart block with its own arguments.
 * findNearestStop stands apart and snaps a value to the closest of a set of stops.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public abstract class SliderFunctions {
    public static final float thumbHeight = hu3.n;
    public static final float thumbWidth = hu3.l;
    public static final long sliderSize;
    public static final float trackHeight;
    public static final float maxOffset;
    public static final ThumbColors defaultThumbColors;

    static {
        float sideLength = hu3.j;
        // sliderSize packs thumbWidth with the side length hu3.j into one long through
        // ChannelCache.packFloats.
        sliderSize = ChannelCache.packFloats(thumbWidth, sideLength);
        ChannelCache.packFloats(sideLength, thumbWidth);
        trackHeight = hu3.a;
        maxOffset = 2;
        // Shared default thumb colors are built once, at class load, from MinFunction.INSTANCE.
        defaultThumbColors = new ThumbColors(MinFunction.INSTANCE);
    }

    /**
     * Entry layer: it compares only value and valueRange against the composer. It forwards either
     * the caller's arguments or defaults to sliderWithSlots, passing thumb and track as cached
     * lambdas keyed by fixed integers.
     */
    public static final void slider(float value, le1 onValueChange, Chainable modifier, boolean enabled, nb0 valueRange, int steps, ColorSet10 colors, fi2 interactionSource, qf0 composer, int changed) {
        composer.X(-202044027);
        // Bit flags recording which arguments changed since the last composition
        int dirty = changed | (composer.c(value) ? 4 : 2) | 0xd80 | (composer.f(valueRange) ? 16384 : 8192) | 0x6580000;
        boolean enabledValue = true;
        ColorSet10 colorsValue;
        fi2 interactionValue;
        Chainable modifierValue;
        // The mask keeps bit 0 and the low bit of each slot. 38347922 is the pattern in which
        // every kept slot reads unchanged and bit 0 is clear, so any difference lets the body run.
        // Otherwise the else branch keeps the caller's arguments for the restart block.
        if (composer.O(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.T();
            int dirtyMasked;
            // When bit 0 of changed is set and y() is false, the caller's modifier, enabled,
            // colors and interaction source are kept. In the other branch enabledValue stays true,
            // and the passed modifier, colors and interaction source are replaced by defaults.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                // Both branches clear bits 22 to 24 before forwarding.
                dirtyMasked = dirty & 0xfe3fffff;
                modifierValue = modifier;
                enabledValue = enabled;
                colorsValue = colors;
                interactionValue = interactionSource;
            } else {
                // Defaults for colors, interaction source and modifier
                rt3 defaults = rt3.a;
                colorsValue = rt3.d(composer);
                dirtyMasked = dirty & 0xfe3fffff;
                // The interaction source is created once and stored in the composer slot, so later
                // compositions read back the same fi2; if0.a marks an empty slot.
                Object remembered = composer.L();
                if (remembered == if0.a) {
                    remembered = new fi2();
                    composer.g0(remembered);
                }
                interactionValue = (fi2) remembered;
                modifierValue = uf2.a;
            }
            composer.q();
            // Only value's slot (dirtyMasked & 0xe) is forwarded as is, with fixed bits for the
            // rest. valueRange's bits 13 to 15 move down to bits 1 to 3 of the second flags word,
            // which is where sliderWithSlots reads them.
            sliderWithSlots(value, onValueChange, modifierValue, enabledValue, colorsValue, interactionValue, steps, CompatUtils.rememberCachedElement(308249025, new db0(interactionValue, colorsValue, enabledValue), composer),
                    CompatUtils.rememberCachedElement(-1843234110, new yt3(colorsValue, enabledValue), composer), valueRange, composer, dirtyMasked & 0xe | 0x36d86db0, dirtyMasked >> 12 & 0xe);
        } else {
            composer.R();
            modifierValue = modifier;
            enabledValue = enabled;
            colorsValue = colors;
            interactionValue = interactionSource;
        }
        // When r() yields a scope, its update block reruns slider with the resolved arguments and
        // the original changed flags.
        UtilsKt0 scope = composer.r();
        if (scope != null) {
            scope.updateBlock = new vt3(value, onValueChange, modifierValue, enabledValue, valueRange, steps, colorsValue, interactionValue, changed);
        }
    }

    /**
     * Compares an argument with the composer only when its slot in changed is zero, so a caller
     * that already knows an argument's status passes it through untouched. It then remembers the
     * slider state and hands it to sliderWithState.
     */
    public static final void sliderWithSlots(float value, le1 onValueChange, Chainable modifier, boolean enabled, ColorSet10 colors, fi2 interactionSource, int steps, Effect thumb, Effect track, nb0 valueRange,
            qf0 composer, int changed, int changed1) {
        composer.X(985901935);
        int dirty;
        // A zero value for changed & 6 means the caller left value's slot empty; each later slot
        // follows the same rule with its own mask.
        if ((changed & 6) == 0) {
            dirty = (composer.c(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(colors) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(interactionSource) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.d(steps) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(thumb) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.h(track) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.f(valueRange) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int unchanged = 0;
        // As in slider, the body is skipped only when every slot in both words reads unchanged;
        // dirty1 & 3 == 2 is valueRange's unchanged pattern.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            }
            composer.q();
            // A new state is needed when the steps or the value range changed
            int invalid = ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((dirty1 & 0xe ^ 6) > 4 && composer.f(valueRange) || (dirty1 & 6) == 4 ? 1 : unchanged);
            Object remembered = composer.L();
            // A new gu3 is built only when invalid is set or the slot is empty. Either way the
            // callback and current value are pushed in on every composition, so a value moving
            // from 0.3 to 0.5 with the same steps keeps the same state and only calls c(0.5).
            if (invalid != 0 || remembered == if0.a) {
                remembered = new gu3(value, steps, valueRange);
                composer.g0(remembered);
            }
            gu3 state = (gu3) remembered;
            state.getClass();
            state.d = onValueChange;
            state.c(value);
            int shifted = dirty >> 9;
            // Re-packs the flags into sliderWithState's order. For example, modifier sits in bits
            // 7 to 9 here, and dirty >> 3 & 0x3f0 moves it to bits 4 to 6. State's slot is left
            // empty, so sliderWithState compares state itself.
            sliderWithState(state, modifier, enabled, null, interactionSource, thumb, track, composer, dirty >> 3 & 0x3f0 | dirty >> 6 & 0xe000 | 0x70000 & shifted | shifted & 0x380000);
        } else {
            composer.R();
        }
        UtilsKt0 scope = composer.r();
        if (scope != null) {
            scope.updateBlock = new wt3(value, onValueChange, modifier, enabled, colors, interactionSource, steps, thumb, track, valueRange, changed, changed1);
        }
    }

    /**
     * Compares state, modifier, enabled, interaction source, thumb and track, and marks colors'
     * slot with a fixed 0x400. It resolves colors the same way slider does, refuses a negative
     * step count, and passes everything except colors to sliderImpl.
     */
    public static final void sliderWithState(gu3 state, Chainable modifier, boolean enabled, ColorSet10 colors, fi2 interactionSource, Effect thumb, Effect track, qf0 composer, int changed) {
        composer.X(409861960);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(interactionSource) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(thumb) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(track) ? 1048576 : 524288;
        }
        ColorSet10 colorsValue;
        // 0x92493 and 599186 do the same one-bit-per-slot test as in slider, over fewer slots.
        if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.T();
            int dirtyMasked;
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                dirtyMasked = dirty & ~0x1c00;
                colorsValue = colors;
            } else {
                rt3 defaults = rt3.a;
                colorsValue = rt3.d(composer);
                dirtyMasked = dirty & ~0x1c00;
            }
            composer.q();
            // state.a is the step count that was given to gu3. A negative count reports through
            // Logger2.argumentError and returns before sliderImpl or the restart block run.
            if (state.a < 0) {
                Logger2.argumentError("steps should be >= 0");
                return;
            }
            int shifted = dirtyMasked >> 3;
            // Converts to sliderImpl's order, where modifier comes first. shifted & 0xe moves
            // modifier from bits 4 to 6 down to 1 to 3, dirtyMasked << 3 & 0x70 moves state from
            // bits 1 to 3 up to 4 to 6, and enabled stays in bits 7 to 9.
            sliderImpl(modifier, state, enabled, interactionSource, thumb, track, composer,
                    dirtyMasked & 0x380 | (shifted & 0xe | dirtyMasked << 3 & 0x70) | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000);
        } else {
            composer.R();
            colorsValue = colors;
        }
        UtilsKt0 scope = composer.r();
        if (scope != null) {
            scope.updateBlock = new qz(state, modifier, enabled, colorsValue, interactionSource, thumb, track, changed);
        }
    }

    /**
     * Builds the interactive modifiers from state, then emits an outer layout measured by au3.
     * Inside it go a thumb box and then a track box, each filled by the matching Effect.
     */
    public static final void sliderImpl(Chainable modifier, gu3 state, boolean enabled, fi2 interactionSource, Effect thumb, Effect track, qf0 composer, int changed) {
        nb0 valueRange = state.b;
        composer.X(898172835);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(interactionSource) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(thumb) ? 16384 : 8192;
        }
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.h(track) ? 131072 : 65536) : dirty;
        if (composer.O(flags & 1, (0x12493 & flags) != 74898)) {
            boolean isRtl;
            if (composer.j(gg0.n) == r12.Rtl) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            // Layout direction is read through composer.j(gg0.n) on each composition and written
            // into state.i.
            state.i = isRtl;
            uw2 widthState = state.c;
            kt2 orientation = state.l;
            boolean isReversed;
            // Only a horizontal slider in a right-to-left layout is reversed; a vertical one keeps
            // its direction whatever the layout direction.
            if (orientation == kt2.Horizontal && isRtl) {
                isReversed = true;
            } else {
                isReversed = false;
            }
            Chainable pressModifier;
            // Press handling is attached only while enabled; the drag modifier instead receives
            // enabled as a flag.
            if (enabled) {
                ia pressHandler = new ia(3, state);
                r13 pointerDefaults = s34.a;
                pressModifier = new r34(state, interactionSource, pressHandler, 4);
            } else {
                pressModifier = uf2.a;
            }
            boolean isDragging = (Boolean) state.m.getValue();
            boolean stateChanged = composer.h(state);
            Object dragStopped = composer.L();
            z empty = if0.a;
            // The drag-stopped handler is rebuilt only when state changes or the slot is empty, so
            // the same instance is kept across recompositions.
            if (stateChanged || dragStopped == empty) {
                dragStopped = new bu3(state, null);
                composer.g0(dragStopped);
            }
            af1 onDragStopped = (af1) dragStopped;
            cw0 onDragStarted = dw0.a;
            kt2 dragOrientation;
            bw0 dragModifier = new bw0(state, dragOrientation = orientation, enabled, interactionSource, isDragging, onDragStarted, onDragStopped, isReversed);
            lt3 thumbComponent = lt3.THUMB;
            kt2 vertical = kt2.Vertical;
            Chainable thumbModifier = dragOrientation == vertical ? bt3.j(CompatUtils.withLayoutId(thumbComponent)) : bt3.l(CompatUtils.withLayoutId(thumbComponent));
            vm1 indicationDefaults = qw1.a;
            Chainable baseModifier = modifier.chain(pf2.a);
            float minWidth = SliderFunctions.thumbWidth;
            float minHeight;
            float minHeightValue = minHeight = SliderFunctions.thumbHeight;
            // The two sizes swap with orientation: horizontal passes (thumbWidth, thumbHeight) and
            // vertical passes (thumbHeight, thumbWidth).
            Chainable sizedModifier = mo3.a(bt3.d(baseModifier, dragOrientation != vertical ? minWidth : minHeightValue, dragOrientation == vertical ? minWidth : minHeight, 0.0F, 0.0F, 12), new kg3(1, state, enabled))
                    .chain(dragOrientation == vertical ? i2.d : i2.c);
            float width = widthState.x();
            float rangeStart = valueRange.a;
            float rangeEnd = valueRange.b;
            nb0 range = new nb0(rangeStart, rangeEnd);
            int steps = state.a;
            // h63 takes the current width from widthState, the step count and a new nb0 copied
            // from the state's range.
            h63 rangeInfo = new h63(width, steps, range);
            Chainable focusModifier = bo.v(sizedModifier.chain(new aj(rangeInfo, true)), enabled, interactionSource);
            int stepCount = state.a;
            float currentWidth = widthState.x();
            le1 onValueChange = state.d;
            // A negative step count also stops here, before the modifier chain and nodes are
            // built.
            if (stepCount < 0) {
                Logger2.argumentError("steps should be >= 0");
                return;
            }
            // The chain applies cu3 over the focus modifier, then press handling, then drag, in
            // that order.
            Chainable fullModifier = ck.C(focusModifier, new cu3(enabled, onValueChange, valueRange, stepCount, isReversed, currentWidth)).chain(pressModifier).chain(dragModifier);
            boolean policyChanged = composer.h(state);
            Object policy = composer.L();
            if (policyChanged || policy == empty) {
                policy = new au3(state);
                composer.g0(policy);
            }
            xc2 measurePolicy = (xc2) policy;
            int compositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.internal.a locals = composer.l();
            Chainable materialized = bx1.Q(composer, fullModifier);
            gf0.g.getClass();
            fg0 factory = ff0.b;
            composer.Z();
            // composer.S picks between creating the node with factory and reusing the current one.
            // The measure policy, locals, composite key and materialized modifier are then written
            // into it.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            fd0 setMeasurePolicy = ff0.e;
            xu3.h(composer, setMeasurePolicy, measurePolicy);
            fd0 setLocals = ff0.d;
            xu3.h(composer, setLocals, locals);
            fd0 setKey = ff0.f;
            // The key is written only when composer.S is set or it differs from the stored value.
            if (composer.S || !Intrinsics.areEqual(composer.L(), compositeKey)) {
                t10.u(compositeKey, composer, compositeKey, setKey);
            }
            fd0 setModifier = ff0.c;
            xu3.h(composer, setModifier, materialized);
            // Thumb box
            boolean thumbChanged = composer.h(state);
            Object thumbHandler = composer.L();
            // The ut3 handler is remembered per state and applied to the thumb modifier through
            // cf3.G.
            if (thumbChanged || thumbHandler == empty) {
                thumbHandler = new ut3(state, 1);
                composer.g0(thumbHandler);
            }
            Chainable thumbLayout = cf3.G(thumbModifier, (le1) thumbHandler);
            ls alignment = ez0.R;
            xc2 thumbPolicy = xx.d(alignment, false);
            int thumbKey = Long.hashCode(composer.T);
            androidx.compose.runtime.internal.a thumbLocals = composer.l();
            Chainable thumbMaterialized = bx1.Q(composer, thumbLayout);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            xu3.h(composer, setMeasurePolicy, thumbPolicy);
            xu3.h(composer, setLocals, thumbLocals);
            if (composer.S || !Intrinsics.areEqual(composer.L(), thumbKey)) {
                t10.u(thumbKey, composer, thumbKey, setKey);
            }
            xu3.h(composer, setModifier, thumbMaterialized);
            // stateFlags moves state's bits 4 to 6 down to 1 to 3. flags >> 9 & 0x70 moves thumb's
            // bits 13 to 15 into 4 to 6, so render sees state in slot 0 and the Effect in slot 1.
            int stateFlags = flags >> 3 & 0xe;
            thumb.render(state, composer, flags >> 9 & 0x70 | stateFlags);
            // Closing the thumb node before the track node opens makes the two nodes siblings
            // under the outer node.
            composer.p(true);
            // Track box
            Chainable trackLayout = CompatUtils.withLayoutId(lt3.TRACK);
            xc2 trackPolicy = xx.d(alignment, false);
            int trackKey = Long.hashCode(composer.T);
            androidx.compose.runtime.internal.a trackLocals = composer.l();
            Chainable trackMaterialized = bx1.Q(composer, trackLayout);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            xu3.h(composer, setMeasurePolicy, trackPolicy);
            xu3.h(composer, setLocals, trackLocals);
            if (composer.S || !Intrinsics.areEqual(composer.L(), trackKey)) {
                t10.u(trackKey, composer, trackKey, setKey);
            }
            xu3.h(composer, setModifier, trackMaterialized);
            // The track gets the same state bits, with its own bits 16 to 18 moved into 4 to 6.
            track.render(state, composer, stateFlags | flags >> 12 & 0x70);
            composer.p(true);
            // The second p(true) closes the outer layout node.
            composer.p(true);
        } else {
            composer.R();
        }
        UtilsKt0 scope = composer.r();
        if (scope != null) {
            scope.updateBlock = new mj0(modifier, state, enabled, interactionSource, thumb, track, changed);
        }
    }

    /**
     * Returns value unchanged when stops is empty. Otherwise it maps each stop through tn2.E with
     * start and end and returns the mapped stop closest to value, keeping the earlier stop on a
     * tie. Example: if the mapped stops are 10, 20 and 30 and value is 24, the distances 14, 4 and
     * 6 select 20.
     */
    public static final float findNearestStop(float value, float[] stops, float start, float end) {
        Float nearestStop;
        if (stops.length == 0) {
            nearestStop = null;
        } else {
            float nearest = stops[0];
            int lastIndex = stops.length - 1;
            // A single stop is returned mapped, with no distance check.
            if (lastIndex == 0) {
                nearestStop = nearest;
            } else {
                float nearestDistance = Math.abs(tn2.E(start, end, nearest) - value);
                for (int i = 1; i <= lastIndex; i++) {
                    float candidate = stops[i];
                    float distance = Math.abs(tn2.E(start, end, candidate) - value);
                    if (Float.compare(nearestDistance, distance) > 0) {
                        nearest = candidate;
                        nearestDistance = distance;
                    }
                    if (i == lastIndex) {
                        break;
                    }
                }
                nearestStop = nearest;
            }
        }
        return nearestStop != null ? tn2.E(start, end, nearestStop.floatValue()) : value;
    }
}
