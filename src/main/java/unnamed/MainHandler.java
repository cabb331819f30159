/*
 * Static aliases over AppContext. handler is copied from AppContext.mainHandler once, when the
 * class initialises, while appContext asks AppContext on every call.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * The main thread's handler and the application context (AppContext under another name).
 */
public final class MainHandler {
    /** Posts run on the main thread. */
    public static final Handler handler = AppContext.mainHandler;

    private MainHandler() {
    }

    public static Context appContext() {
        return AppContext.getApplication();
    }
}
