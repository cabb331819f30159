/*
 * Subclass of xv0 whose overrides check flags before doing work. L0 and M0 launch coroutines
 * through oa2.T on n0() only while d0 is true and B0 differs from dw0.a or C0 differs from dw0.b,
 * and R0 returns A0. G0 runs block through bx1.k with state y0, returning COROUTINE_SUSPENDED when
 * that suspends and ci4.a otherwise.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class fw0 extends xv0 {
    public boolean A0;
    public af1 B0;
    public af1 C0;
    public boolean D0;
    public gu3 y0;
    public kt2 z0;

    @Override
    public final Object G0(wv0 block, wv0 continuation) {
        gu3 state = this.y0;
        c0 action = new c0(14, null, block, this);
        Object result = bx1.k(new te3(7, null, state, action), continuation);
        ci4 unit = ci4.a;
        return result == ok0.COROUTINE_SUSPENDED ? result : unit;
    }

    @Override
    public final void L0(long position) {
        if (this.d0 && !Intrinsics.areEqual(this.B0, dw0.a)) {
            oa2.T(n0(), null, new ew0(this, position, null), 1);
        }
    }

    @Override
    public final void M0(iv0 event) {
        if (this.d0 && !Intrinsics.areEqual(this.C0, dw0.b)) {
            oa2.T(n0(), null, new c0(15, null, this, event), 1);
        }
    }

    @Override
    public final boolean R0() {
        return this.A0;
    }

    public fw0(le1 callback, boolean flag, fi2 source, kt2 option) {
        super(callback, flag, source, option);
    }
}
