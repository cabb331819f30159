/*
 * Chains two le1 callbacks: h passes its one argument to first and then to second, always in that
 * order, and returns ci4.a instead of either result.
 */
package unnamed;

public final class CombinedConsumer implements le1 {

    public final int kind;
    public final le1 first;
    public final le1 second;

    public CombinedConsumer(le1 a, le1 b, int i) {
        this.kind = i;
        this.first = a;
        this.second = b;
    }

    @Override
    public final Object h(Object inserter) {
        switch (kind) {
            case 0:
                this.first.h(inserter);
                this.second.h(inserter);
                break;
            default:
                this.first.h(inserter);
                this.second.h(inserter);
                break;
        }
        return ci4.a;
    }
}
