/*
 * Provides one coroutine dispatcher, INSTANCE, which sends every dispatched block to a Scheduler.
 * The Scheduler is built from the DispatcherConfig sizes, keep-alive time and name when the class
 * loads. The dispatcher names itself Dispatchers.Default and cannot be closed.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DefaultDispatcher extends kotlinx.coroutines.d {
    public static final DefaultDispatcher INSTANCE;
    public Scheduler scheduler;

    static {
        int corePoolSize = DispatcherConfig.corePoolSize;
        int maxPoolSize = DispatcherConfig.maxPoolSize;
        long idleWorkerKeepAliveNs = DispatcherConfig.idleWorkerKeepAliveNs;
        String schedulerName = DispatcherConfig.schedulerName;
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        dispatcher.scheduler = new Scheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
        INSTANCE = dispatcher;
    }

    @Override
    public final void b0(CoroutineContext context, Runnable block) {
        Scheduler.dispatch(this.scheduler, block, 6);
    }

    @Override
    public final void close() {
        // Closing is refused because INSTANCE and its scheduler are static and shared by all
        // callers.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final kotlinx.coroutines.CoroutineDispatcher d0(int parallelism) {
        ArgChecks.checkParallelism(parallelism);
        int corePoolSize = DispatcherConfig.corePoolSize;
        // A limit at or above corePoolSize returns this dispatcher unchanged; a smaller one, e.g.
        // 2 with corePoolSize 8, gets the superclass result instead.
        return parallelism >= corePoolSize ? this : super.d0(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
