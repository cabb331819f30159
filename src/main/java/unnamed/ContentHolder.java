/*
 * Serves either as a bookmark breadcrumb or as a weak image cache, chosen by constructor. The
 * breadcrumb form has kind 2 and a null map, so put may only be called on the kind 8 form. put is
 * synchronized, so adding and pruning happen as one step across threads.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Two roles, by constructor. new ContentHolder(): what a bookmark breadcrumb stands for, the
 * folder (folderId: its bid, "0" for the root) whose bookmarks the list shows.
 * new ContentHolder(8, (byte) 0): the weak image memory cache behind the strong one
 * (ResponseCache): images pushed out of the strong cache stay here while something else still
 * holds them.
 */
public final class ContentHolder {
    public String folderId;
    /** Breadcrumb role: the first visible row of the folder's list, kept as the list scrolls. */
    public int scrollPosition;
    public final int kind;
    /** kind 8: key to the weakly held image with its extras and size. */
    public final Map weakEntries;

    public ContentHolder() {
        this.kind = 2;
        this.weakEntries = null;
    }

    /**
     * The byte argument only tells this constructor apart from the other; the LinkedHashMap keeps
     * insertion order.
     */
    public ContentHolder(int kind, byte unused) {
        this.kind = kind;
        this.weakEntries = new LinkedHashMap();
    }

    /** kind 8: keeps image under key while it is reachable elsewhere; cleared entries are dropped. */
    public final synchronized void put(Object key, DrawableRef image, Map extras, long size) {
        // Each value is an array of a weak reference to the image, the extras and the boxed size;
        // a put with an existing key replaces that entry.
        this.weakEntries.put(key, new Object[]{new WeakReference(image), extras, Long.valueOf(size)});
        // Every put sweeps the whole map, so cleared entries disappear on the next put rather than
        // when the image is collected.
        this.weakEntries.values().removeIf(value -> ((WeakReference) ((Object[]) value)[0]).get() == null);
    }
}
