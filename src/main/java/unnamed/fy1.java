/*
 * On l, takes hy1.U(node) and calls owner.f0 with the waiter, that result and the token. If the
 * result is null or f0 returns false, it calls waiter.Q.e and tries once more; only if the second
 * try also fails does it pass owner.z(waiter, token) to owner.g. k always returns false.
 */
package unnamed;

public final class fy1 extends dy1 {
    public final hy1 U;
    public final gy1 V;
    public final d90 W;
    public final Object X;

    public fy1(hy1 owner, gy1 waiter, d90 node, Object token) {
        this.U = owner;
        this.V = waiter;
        this.W = node;
        this.X = token;
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final void l(Throwable th) {
        d90 node = this.W;
        d90 next = hy1.U(node);
        hy1 owner = this.U;
        gy1 waiter = this.V;
        Object token = this.X;
        if (next == null || !owner.f0(waiter, next, token)) {
            waiter.Q.e(new h72(2), 2);
            d90 retry = hy1.U(node);
            if (retry == null || !owner.f0(waiter, retry, token)) {
                owner.g(owner.z(waiter, token));
            }
        }
    }
}
