/*
 * Supplies a coroutine dispatcher on demand, chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Lazy initializers of AdRuleManager's dispatchers: kind 6 the one rules are matched on, kind 7 the IO one. */
public final class DispatcherFactory implements Function0<CoroutineDispatcher> {
    public final int kind;

    public DispatcherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public CoroutineDispatcher invoke() {
        // Only kind 6 gets the Default pool, meant for CPU-bound work. Every other kind, 7
        // included, gets IO.
        if (this.kind == 6) {
            return Dispatchers.getDefault();
        }
        return Dispatchers.getIO();
    }
}
