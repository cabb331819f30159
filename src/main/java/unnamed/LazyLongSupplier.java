/*
 * Adapts a Compose State to a no-argument function: each invoke reads the state's current value at
 * call time instead of caching it, and both kind branches return that value unchanged.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class LazyLongSupplier implements Function0 {
    public final int kind;
    public final State lazy;

    public LazyLongSupplier(State lazyValue, int i) {
        this.kind = i;
        this.lazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        State lazyValue = this.lazy;
        switch (i) {
            case 0:
                {
                    // The state's value is the packed Offset, already boxed.
                    return lazyValue.getValue();
                }
            default:
                {
                    return lazyValue.getValue();
                }
        }
    }
}
