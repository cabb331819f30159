/*
 * Each get reads the flag's current value afresh, so whoever holds this object sees the latest
 * value rather than the value at creation.
 */
package unnamed;

/**
 * A deferred read of a captured flag (the `{ flag.value }` lambda a copied composable hands to its
 * content so the read happens where it is used).
 */
public final class StateAction implements Supplier2 {
    public final MutableFlag flag;
    public final int kind;

    public StateAction(MutableFlag flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this.flag.getValue();
    }
}
