/*
 * A process-wide map from each page key to its callbacks; every download event is passed to each
 * registered page.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The pages that show downloads, each with its PageCallbacks: a page puts itself in when it is
 * created and removes itself when destroyed. The download engine reports every change of a task
 * through notifyChanged and a failure through notifyFailed.
 */
public final class PageRegistry {
    public static final ConcurrentHashMap<Object, PageCallbacks> pages = new ConcurrentHashMap<>();

    private PageRegistry() {
    }

    public static void notifyChanged(DownloadTask task) {
        // Iterating a ConcurrentHashMap's values never throws ConcurrentModificationException, so
        // pages can register or leave while an event is delivered; a page added during the loop
        // may or may not be called.
        for (PageCallbacks callbacks : pages.values()) {
            if (callbacks.onChanged != null) {
                callbacks.onChanged.invoke(task);
            }
        }
    }

    public static void notifyFailed(DownloadTask task, Throwable error) {
        for (PageCallbacks callbacks : pages.values()) {
            if (callbacks.onFailed != null) {
                callbacks.onFailed.invoke(task);
            }
        }
    }
}
