/*
 * Holds an index plus optional start and end sizes and measurables, all null at first, tied to a
 * shared entries list.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;

import java.util.ArrayList;
import java.util.List;

public final class ListEntry implements Validatable {

    public final int index;
    public final List entries;
    public Float startSize;
    public Float endSize;
    public Measurable startMeasurable;
    public Measurable endMeasurable;

    public ListEntry(int index, ArrayList entries) {
        this.index = index;
        this.entries = entries;
        this.startSize = null;
        this.endSize = null;
        this.startMeasurable = null;
        this.endMeasurable = null;
    }

    @Override
    public final boolean isValid() {
        // contains compares by equals, which ListEntry does not override, so this checks that this
        // exact instance is still in the list.
        return this.entries.contains(this);
    }
}
