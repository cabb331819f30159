/*
 * Each get() call sets the shared flag to false and returns Unit. kind is stored but never read
 * here, so every kind acts the same.
 */
package unnamed;

import kotlin.Unit;

/** A callback that lowers a flag (kind 4: a dropdown menu dismissed: its expanded flag set false). */
public final class FlagSupplier implements Supplier2 {
    public final MutableFlag flag;
    public final int kind;

    public FlagSupplier(MutableFlag flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object get() {
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
