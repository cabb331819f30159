/*
 * A single-method sink that receives a finished list of rows.
 */
package unnamed;

import java.util.List;

/** Takes the rows a load produced (SaveTask kind 2: the recent searches of the search panel). */
public interface ListUpdater {
    void update(List list);
}
