/*
 * Holds one adapter; callers read its data, change it, then call refresh so the panel shows the
 * new state.
 */
package unnamed;

import java.util.List;

/** A panel that shows a list through its adapter. */
public final class ListPanel {
    public final Adapter adapter;

    public ListPanel(Adapter adapter) {
        this.adapter = adapter;
    }

    /** The panel's list adapter: its data and a refresh after the data changed. */
    public interface Adapter {
        List getData();

        void refresh();
    }
}
