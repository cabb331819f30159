/*
 * Measures a child inside padding. Each side is turned into pixels, and start and end swap with
 * layout direction. The child is measured with the negated total padding passed along with the
 * constraints. The result is the child's size plus the padding, with the child placed at the start
 * and top offsets.
 */
package unnamed;

public final class ku2 extends wf2 implements y12 {
    public ju2 e0;

    @Override
    public final yc2 c0(zc2 scope, sc2 measurable, long constraints) {
        ju2 padding = this.e0;
        float zero = 0;
        // Using & rather than && means all four sides are compared before the check can fail.
        boolean nonNegative = (su0.a(padding.a, zero) >= 0) & (su0.a(padding.b, zero) >= 0) & (su0.a(padding.c, zero) >= 0) & (su0.a(padding.d, zero) >= 0);
        if (!nonNegative) {
            au1.a("Padding must be non-negative");
        }
        int startPx = scope.J(scope.getLayoutDirection() == r12.Ltr ? padding.a : padding.c);
        int topPx = scope.J(padding.b);
        int endPx = scope.J(scope.getLayoutDirection() == r12.Ltr ? padding.c : padding.a);
        int bottomPx = scope.J(padding.d);
        o03 placeable = measurable.b(mi0.i(-(startPx + endPx), -(topPx + bottomPx), constraints));
        int width = mi0.g(placeable.Q + startPx + endPx, constraints);
        int height = mi0.f(placeable.R + topPx + bottomPx, constraints);
        qf2 placement = new qf2(placeable, startPx, topPx);
        return scope.a0(width, height, w01.Q, placement);
    }
}
