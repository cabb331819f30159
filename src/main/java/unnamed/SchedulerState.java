/*
 * Answers every size request at once with a fixed Size2: run returns the stored size without
 * suspending, so the continuation is never used, and the no-argument form fixes the size at
 * Size2.ZERO.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A size resolver that always gives the same size (zero unless one is given).
 */
public final class SchedulerState implements Task2 {
    public final Size2 size;

    public SchedulerState() {
        this(Size2.ZERO);
    }

    public SchedulerState(Size2 size) {
        this.size = size;
    }

    @Override
    public Object run(Continuation continuation) {
        return size;
    }
}
