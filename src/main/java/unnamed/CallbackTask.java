/*
 * A Runnable that dispatches on kind. Kind 0 reads a completed future and reports to a
 * FutureCallback. Kind 15 sends a success reply carrying a path through the JS bridge. Any other
 * kind invokes target as a Function1 with arg. The three-argument constructor leaves extra null.
 * The bridge constructor stores the bridge, the callback object and the path, in that order.
 */
package unnamed;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function1;

/**
 * A task run on an executor or the main thread. Kind 0 hands a finished future's value or
 * failure to its FutureCallback; kind 15 replies to a page's bridge call with the chosen path;
 * every other kind passes arg to the Function1 target (an event handler run on the main thread).
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final Object extra;

    public CallbackTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = null;
    }

    public CallbackTask(JsBridge bridge, JsonObject callback, String path) {
        this.kind = 15;
        this.target = bridge;
        this.arg = callback;
        this.extra = path;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Future future = (Future) target;
                FutureCallback callback = (FutureCallback) arg;
                Object value;
                try {
                    // Only ExecutionException is unwrapped to its cause. A CancellationException
                    // is a RuntimeException, so the next catch passes it to onFailure as it is.
                    value = getUninterruptibly(future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    callback.onFailure(e);
                    return;
                }
                // onSuccess sits outside the try, so an exception it throws propagates rather than
                // being reported as a failure of the future.
                callback.onSuccess(value);
                return;
            }
            case 15: {
                // A LinkedHashMap keeps insertion order for the JSON object; here it holds the
                // single key "path".
                Map map = new LinkedHashMap();
                map.put("path", JsonElementKt.JsonPrimitive((String) extra));
                ((JsBridge) target).dispatch((JsonObject) arg, "success", new JsonObject(map), true);
                return;
            }
            default:
                ((Function1) target).invoke(arg);
        }
    }

    // The future is done when this task runs; an interrupt while reading it is kept for later.
    private static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            // Loops because get can be interrupted more than once. Each interrupt is recorded and
            // get is retried until it returns or throws.
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (CancellationException e) {
                    throw e;
                }
            }
        } finally {
            // Restores the interrupt flag after the value is obtained, so code further up the
            // thread still sees the interrupt.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
