/*
 * Each instance starts with an empty, modifiable ArrayList of pages that callers fill directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved offline pages of a session (AppSingletonProvider kind 2 and OfflineStoreFactory build
 * a new, empty one each time).
 */
public final class OfflineStore {
    public final List<Object> pages = new ArrayList<>();

    public OfflineStore() {
    }
}
