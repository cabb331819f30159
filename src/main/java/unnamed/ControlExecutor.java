/*
 * Runs tasks one at a time on a delegate executor. execute queues a task and starts a drain only
 * when none is running, and drain runs queued tasks one by one until the queue is empty. The queue
 * also serves as the lock for both itself and the running flag.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * The camera control's executor (CameraX SequentialExecutor): tasks run one after another, in the
 * order given, on the delegate executor.
 */
public class ControlExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public ControlExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (queue) {
            queue.add(command);
            // A drain that is already running will pick up the new task, so no second drain starts
            // and tasks never run in parallel.
            if (running) {
                return;
            }
            running = true;
        }
        // Submitted after leaving the lock, so the delegate call is not made while the lock is
        // held.
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    // Clearing running under the same lock as the poll means a task added right
                    // afterwards sees running as false and starts a new drain.
                    running = false;
                    return;
                }
            }
            try {
                next.run();
            } catch (RuntimeException e) {
                // A throwing task leaves running true, so a new drain is scheduled for the
                // remaining tasks before the exception goes up to the delegate. With tasks [A, B]
                // and A throwing, B still runs.
                delegate.execute(this::drain);
                throw e;
            }
        }
    }
}
