/*
 * Supplies a new empty ArrayDeque wrapped in a SoftReference on every get, whatever kind holds.
 * The collector may clear it under memory pressure, so holders must expect get() to return null.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.function.Supplier;

/** Makes the initial value of a per-thread pool (kind 4: an empty deque, softly referenced). */
public final class Function1Factory implements Supplier {
    public final int kind;

    public Function1Factory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new SoftReference<>(new ArrayDeque<>());
    }
}
