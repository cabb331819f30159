/*
 * Two process-wide static maps; this class neither locks nor clears them, and the private
 * constructor keeps it from being instantiated.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Listeners of download tasks (BackgroundWorker kind 3 tells them a task changed): byId holds the
 * listener of one task by the task id, all the listeners of every task by their key.
 */
public final class DownloadListeners {
    public static final HashMap<Long, ListenerEntry> byId = new HashMap<>();
    /**
     * A raw LinkedHashMap, so iterating it follows insertion order.
     */
    public static final LinkedHashMap all = new LinkedHashMap();

    private DownloadListeners() {
    }
}
