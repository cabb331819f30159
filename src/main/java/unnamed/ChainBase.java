/*
 * Gathers static helpers: theme colors read from the shared MenuController preferences, the
 * dark-mode flag from NavBar3, the default EventBus, and two executors.
 */
package unnamed;

import android.graphics.Color;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared helpers: the current theme's colors and dark flag, the app's event bus, and the
 * executors the camera code runs its callbacks on.
 */
public class ChainBase {
    private static volatile ExecutorService background;

    /** The current theme's color for key, for example "icon_color" or "barColor". */
    public static int colorOf(String key) {
        ThemeConfig theme = MenuController.fallbackInstance.getPreferences();
        // The theme value must be a color string Color.parseColor accepts, such as #RRGGBB; any
        // other string makes it throw IllegalArgumentException.
        return Color.parseColor((String) theme.lookup(key));
    }

    /** Whether the dark theme is in use; the system bars follow it. */
    public static boolean isEdgeToEdge() {
        return module.navbarv3.NavBar3.isDarkMode();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    /** Runs each task on the calling thread. */
    public static Executor directExecutor() {
        // A new lambda is returned per call; run executes the task before execute returns, so
        // tasks run in call order on the caller's thread.
        return Runnable::run;
    }

    /** Where registry listeners are told of changes: on the thread that changes it. */
    public static Executor scheduler() {
        return directExecutor();
    }

    /** A shared pool of background threads. */
    public static Executor defaultExecutor() {
        // Double-checked locking: the volatile field lets threads skip the lock once the pool
        // exists, and the second check under the lock makes sure only one pool is created; the
        // cached pool reuses idle threads and adds new ones as needed.
        if (background == null) {
            synchronized (ChainBase.class) {
                if (background == null) {
                    background = Executors.newCachedThreadPool();
                }
            }
        }
        return background;
    }
}
