/*
 * Executor that forwards runnables to a main-looper Handler, a given Handler, or a single-thread
 * executor, chosen by the kind fixed at construction.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class ExecutorWrapper implements Executor {

    public static volatile ExecutorWrapper INSTANCE;

    public final int kind;
    public final Object target;

    /**
     * Only type 2 builds a single-thread executor; any other value, including 0 and 1, wraps the
     * main looper in a Handler.
     */
    public ExecutorWrapper(int type) {
        this.kind = type;
        switch (type) {
            case 2:
                this.target = Executors.newSingleThreadExecutor(new ThreadFactoryImpl(0));
                break;
            default:
                this.target = new Handler(Looper.getMainLooper());
                break;
        }
    }

    public ExecutorWrapper(Handler handler) {
        this.kind = 1;
        this.target = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                ((Handler) target).post(runnable);
                break;
            case 1:
                Handler handler = (Handler) target;
                // getClass throws NullPointerException for a null runnable, and post returning
                // false means the looper is quitting, which is reported as
                // RejectedExecutionException.
                runnable.getClass();
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                break;
            default:
                ((ExecutorService) target).execute(runnable);
                break;
        }
    }
}
