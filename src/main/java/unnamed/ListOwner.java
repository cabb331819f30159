/*
 * A single getter through which list changes reach the owner's tab adapter.
 */
package unnamed;

/**
 * Owns a list shown through a TabAdapter (TabManager2's tab list); ListenerList tells that adapter
 * about each added or removed item.
 */
public interface ListOwner {
    TabAdapter getAdapter();
}
