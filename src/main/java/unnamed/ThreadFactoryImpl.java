/*
 * Creates each executor thread as a plain Thread around the given runnable. Name, priority and
 * daemon status are the defaults the Thread constructor takes from the calling thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the worker thread of ExecutorWrapper's single-thread executor (kind 0, the only kind
 * built). Each thread runs the given task and nothing else.
 */
public final class ThreadFactoryImpl implements ThreadFactory {
    public final int kind;

    public ThreadFactoryImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
