/*
 * Holds painter, alignment, alpha and colorFilter for a gw2 node. d creates a node from them and e
 * copies them into an existing node, so both must set the same fields. Both methods also set f0 to
 * true and h0 to the constant dj0.a, which toString prints as sizeToIntrinsics=true and
 * contentScale=dj0.a. equals and hashCode use only the four stored values and these constants, so
 * two elements built from equal inputs are equal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

final class PainterElement extends bg2 {
    public final ew2 painter;
    public final e7 alignment;
    public final float alpha;
    public final vt colorFilter;

    public PainterElement(ew2 painter, e7 alignment, float alpha, vt colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public final wf2 d() {
        gw2 node = new gw2();
        node.e0 = this.painter;
        node.f0 = true;
        node.g0 = this.alignment;
        node.h0 = dj0.a;
        node.i0 = this.alpha;
        node.j0 = this.colorFilter;
        return node;
    }

    /**
     * z is computed before anything is overwritten. It stays true, so bo.F runs, unless the node
     * already had f0 set and ys3.a matches the old painter's d() with the new one's. oa2.O runs on
     * every update.
     */
    @Override
    public final void e(wf2 modifierNode) {
        gw2 node = (gw2) modifierNode;
        boolean f0 = node.f0;
        ew2 painter = this.painter;
        boolean z = true;
        if (f0 && ys3.a(node.e0.d(), painter.d())) {
            z = false;
        }
        node.e0 = painter;
        node.f0 = true;
        node.g0 = this.alignment;
        node.h0 = dj0.a;
        node.i0 = this.alpha;
        node.j0 = this.colorFilter;
        if (z) {
            bo.F(node);
        }
        oa2.O(node);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof PainterElement)) {
            return false;
        }
        PainterElement other = (PainterElement) that;
        if (Intrinsics.areEqual(this.painter, other.painter) && Intrinsics.areEqual(this.alignment, other.alignment) && dj0.a.equals(dj0.a) && Float.compare(this.alpha, other.alpha) == 0 && Intrinsics.areEqual(this.colorFilter, other.colorFilter)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines painter, true, alignment, dj0.a and alpha in that order with factor 31
        // through t10.h and t10.f, then adds colorFilter's hash, or 0 when it is null.
        int h = t10.h(this.painter.hashCode() * 31, 31, true);
        int i = (this.alignment.hashCode() + h) * 31;
        int f = t10.f((dj0.a.hashCode() + i) * 31, this.alpha, 31);
        vt colorFilter = this.colorFilter;
        return f + (colorFilter == null ? 0 : colorFilter.hashCode());
    }

    @Override
    public final String toString() {
        return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + this.alignment + ", contentScale=" + dj0.a + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
