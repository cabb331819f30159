/*
 * One shared instance holds the current settings in kind and a map from each listener to the
 * executor it runs on. kind is volatile, so a write on one thread is seen by readers on others.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * The process-wide camera quirk settings holder (CameraX's QuirkSettingsHolder): the current
 * settings (kind) and the listeners told, on their executor, when they change.
 */
public final class Registry {
    public static final Registry INSTANCE = new Registry();

    /** Listeners: the executor each one runs on. */
    public static final class Listeners {
        /**
         * A concurrent map, so listeners can be added or removed from any thread. Adding the same
         * listener again replaces its executor.
         */
        public final Map<Object, Executor> entries = new ConcurrentHashMap<>();

        public void add(Executor executor, Object listener) {
            this.entries.put(listener, executor);
        }

        public void remove(Object listener) {
            this.entries.remove(listener);
        }
    }

    public final Listeners listeners = new Listeners();
    /** The current settings. */
    public volatile Object kind = androidx.camera.core.impl.QuirkSettings.DEFAULT;
}
