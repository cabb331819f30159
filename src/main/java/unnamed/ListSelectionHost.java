/*
 * Describes a list host backed by an adapter, a repository and state data. getState() defaults to
 * getStateData(), and isEmpty() is true when that state's size is 0. Listener and lifecycle hooks
 * default to doing nothing, and isCancellable defaults to true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface ListSelectionHost extends UseCaseStateListener {
    default void setListener(HostListener listener) {
    }

    @Override
    default StateData getState() {
        return getStateData();
    }

    ListenableFuture getData();

    default HostListener getDefaultListener() {
        return HostListeners.DEFAULT;
    }

    HostAdapter getAdapter();

    HostRepository getRepository();

    StateData getStateData();

    void replaceAll(ArrayList arrayList);

    void addAll(Collection collection);

    default boolean isCancellable() {
        return true;
    }

    default boolean isEmpty() {
        return getState().size() == 0;
    }

    default void onClose() {
    }

    default void setActive(boolean active) {
    }

    default void setLoading(boolean loading) {
    }
}
