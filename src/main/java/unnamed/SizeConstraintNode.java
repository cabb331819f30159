/*
 * Layout node that bounds its single child by minWidth, maxWidth, minHeight and maxHeight, given
 * as float sizes where NaN leaves a bound unset. resolveConstraints turns them into pixel
 * constraints through scope.J. measure combines those with the incoming constraints, through mi0.e
 * when reverse is true or by a per-bound merge otherwise, then measures the child and reports its
 * size. The four intrinsic methods answer from the resolved bounds alone when ki0.f (width) or
 * ki0.e (height) holds for them; otherwise they ask the child and pass its answer through mi0.
 */
package unnamed;

public final class SizeConstraintNode extends ChartFragment implements DrawNode
{
    /**
     * NaN in any of these four means that bound is unset.
     */
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public boolean reverse;

    @Override
    public final int minIntrinsicWidth(final SettingsPreset settingsPreset, final sc2 measurable, int size) {
        final long resolveConstraints = this.resolveConstraints(settingsPreset);
        // When ki0.f holds for the resolved constraints, the answer is ki0.h of them and the child
        // is not queried.
        if (ki0.f(resolveConstraints)) {
            size = ki0.h(resolveConstraints);
        }
        else {
            // Unless reverse is set, the incoming size goes through mi0.f with the resolved
            // constraints before the child is asked; the child's answer then goes through mi0.g.
            if (!reverse) {
                size = mi0.f(size, resolveConstraints);
            }
            size = mi0.g(measurable.K(size), resolveConstraints);
        }
        return size;
    }

    @Override
    public final int maxIntrinsicWidth(final SettingsPreset settingsPreset, final sc2 measurable, int size) {
        final long resolveConstraints = this.resolveConstraints(settingsPreset);
        if (ki0.f(resolveConstraints)) {
            size = ki0.h(resolveConstraints);
        }
        else {
            if (!reverse) {
                size = mi0.f(size, resolveConstraints);
            }
            size = mi0.g(measurable.Q(size), resolveConstraints);
        }
        return size;
    }

    @Override
    public final DispatchTarget measure(final ScrollState scope, final sc2 measurable, final long constraints) {
        final long resolveConstraints = this.resolveConstraints(scope);
        long childConstraints;
        if (reverse) {
            // With reverse set, the child gets mi0.e of the incoming and resolved constraints.
            childConstraints = mi0.e(constraints, resolveConstraints);
        }
        else {
            int minW;
            // A set bound wins outright, while an unset one keeps the incoming bound but never
            // crosses the node's own opposite bound; for example incomingMinW 50 with ownMaxW 40
            // gives minW 40.
            if (!Float.isNaN(minWidth)) {
                minW = ki0.j(resolveConstraints);
            }
            else {
                final int incomingMinW = ki0.j(constraints);
                final int ownMaxW = ki0.h(resolveConstraints);
                minW = incomingMinW;
                if (incomingMinW > ownMaxW) {
                    minW = ownMaxW;
                }
            }
            int maxW;
            if (!Float.isNaN(maxWidth)) {
                maxW = ki0.h(resolveConstraints);
            }
            else {
                // Likewise an unset maximum rises to the node's own minimum: incomingMaxW 100 with
                // ownMinW 120 gives maxW 120.
                final int incomingMaxW = ki0.h(constraints);
                final int ownMinW = ki0.j(resolveConstraints);
                maxW = incomingMaxW;
                if (incomingMaxW < ownMinW) {
                    maxW = ownMinW;
                }
            }
            int minH;
            if (!Float.isNaN(minHeight)) {
                minH = ki0.i(resolveConstraints);
            }
            else {
                final int incomingMinH = ki0.i(constraints);
                final int ownMaxH = ki0.g(resolveConstraints);
                minH = incomingMinH;
                if (incomingMinH > ownMaxH) {
                    minH = ownMaxH;
                }
            }
            int maxH;
            if (!Float.isNaN(maxHeight)) {
                maxH = ki0.g(resolveConstraints);
            }
            else {
                final int incomingMaxH = ki0.g(constraints);
                final int ownMinH = ki0.i(resolveConstraints);
                maxH = incomingMaxH;
                if (incomingMaxH < ownMinH) {
                    maxH = ownMinH;
                }
            }
            childConstraints = mi0.a(minW, maxW, minH, maxH);
        }
        // The child's Q and R are passed to scope.a0 as width and height, with an empty map and a
        // ChildLayoutAction of kind 3 wrapping the placeable.
        final o03 placeable = measurable.b(childConstraints);
        final int width = placeable.Q;
        final int height = placeable.R;
        return scope.a0(width, height, kotlin.collections.MapsKt.emptyMap(), new ChildLayoutAction(placeable, 3));
    }

    @Override
    public final int minIntrinsicHeight(final SettingsPreset settingsPreset, final sc2 measurable, int size) {
        final long resolveConstraints = this.resolveConstraints(settingsPreset);
        // Height mirrors width with the helpers swapped: ki0.e and ki0.g give the early answer,
        // the incoming size goes through mi0.g, and the child's answer goes through mi0.f.
        if (ki0.e(resolveConstraints)) {
            size = ki0.g(resolveConstraints);
        }
        else {
            if (!reverse) {
                size = mi0.g(size, resolveConstraints);
            }
            size = mi0.f(measurable.e(size), resolveConstraints);
        }
        return size;
    }

    @Override
    public final int maxIntrinsicHeight(final SettingsPreset settingsPreset, final sc2 measurable, int size) {
        final long resolveConstraints = this.resolveConstraints(settingsPreset);
        if (ki0.e(resolveConstraints)) {
            size = ki0.g(resolveConstraints);
        }
        else {
            if (!reverse) {
                size = mi0.g(size, resolveConstraints);
            }
            size = mi0.f(measurable.U(size), resolveConstraints);
        }
        return size;
    }

    // Converts the configured sizes to pixel constraints; unset bounds are open.
    public final long resolveConstraints(final ScrollState scope) {
        // minHeightPx starts at 0 and stays there when minHeight is NaN; the width minimum has its
        // own else branch instead.
        int minHeightPx = 0;
        int maxWidthPx;
        // A set maximum becomes scope.J of it, floored at 0; an unset one becomes
        // Integer.MAX_VALUE.
        if (!Float.isNaN(maxWidth)) {
            maxWidthPx = scope.J(maxWidth);
            if (maxWidthPx < 0) {
                maxWidthPx = 0;
            }
        }
        else {
            maxWidthPx = Integer.MAX_VALUE;
        }
        int maxHeightPx;
        if (!Float.isNaN(maxHeight)) {
            maxHeightPx = scope.J(maxHeight);
            if (maxHeightPx < 0) {
                maxHeightPx = 0;
            }
        }
        else {
            maxHeightPx = Integer.MAX_VALUE;
        }
        int minWidthPx;
        if (!Float.isNaN(minWidth)) {
            int clamped = scope.J(minWidth);
            if (clamped < 0) {
                clamped = 0;
            }
            // A set minimum is floored at 0 and capped by the maximum, so a max of 300 px and a
            // min of 400 px give 300; a result of Integer.MAX_VALUE falls back to 0.
            if (clamped > maxWidthPx) {
                clamped = maxWidthPx;
            }
            minWidthPx = clamped;
            if (clamped == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
        }
        else {
            minWidthPx = 0;
        }
        if (!Float.isNaN(minHeight)) {
            int clamped = scope.J(minHeight);
            if (clamped < 0) {
                clamped = 0;
            }
            if (clamped > maxHeightPx) {
                clamped = maxHeightPx;
            }
            if ((minHeightPx = clamped) == Integer.MAX_VALUE) {
                minHeightPx = 0;
            }
        }
        return mi0.a(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }
}
