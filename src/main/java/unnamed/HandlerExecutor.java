/*
 * A task executor that holds a four-thread pool built with NamedThreadFactory(1), a volatile main
 * Handler with a lock object, and a helper that creates Handlers for a Looper.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerExecutor extends TaskExecutor {
    public volatile Handler mainHandler;
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory(1));

    /**
     * From API 28 the platform helper is used. Below that, the third constructor argument TRUE
     * asks for an asynchronous Handler, and any reflection failure falls back to an ordinary
     * Handler on the same Looper.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AndroidApi.createHandler(looper);
        }
        // Before API 28 the async Handler constructor is hidden, so it is reached by reflection.
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
