package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class AppContext {
    public static final Object app;
    public static final Handler mainHandler;

    static {
        AppContext appContext = new AppContext();
        AppInitializer appInitializer = new AppInitializer(0, appContext);
        // The Application is resolved on the first getApplication call; synchronized mode makes
        // concurrent first calls share one value.
        app = BaseRecord.lazy(LazyMode.SYNCHRONIZED, appInitializer);
        // Runnables posted here run on the main thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static Application getApplication() {
        return (Application) ((Lazy2) app).getValue();
    }
}
