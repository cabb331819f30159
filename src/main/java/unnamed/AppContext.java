/*
 * Holds process-wide singletons: the Application, resolved lazily through AppInitializer on the
 * first getApplication call, a Handler bound to the main looper, and the GmDB built on first use;
 * getString reads resources through that Application.
 */
package unnamed;
import kotlin.LazyThreadSafetyMode;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;
import module.gm.GmDB;

public final class AppContext {
    public static final Object app;
    public static final Handler mainHandler;
    /** The user-script database, built on first use. */
    public static final Lazy gmDb = LazyKt.lazy(new ServiceProvider(19)::get);

    static {
        AppContext appContext = new AppContext();
        AppInitializer appInitializer = new AppInitializer(0, appContext);
        // SYNCHRONIZED mode runs the initializer at most once, even when several threads ask for
        // the Application at the same time.
        app = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, appInitializer);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static Application getApplication() {
        return (Application) ((Lazy) app).getValue();
    }

    public static String getString(int resId) {
        return getApplication().getString(resId);
    }

    public static GmDB getGmDb() {
        return (GmDB) gmDb.getValue();
    }
}
