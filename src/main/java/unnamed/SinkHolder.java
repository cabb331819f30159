/*
 * Wraps one SubcomposeLayoutState in a final field, so everyone holding this object reaches the
 * same state instance.
 */
package unnamed;

import androidx.compose.ui.layout.SubcomposeLayoutState;

/** The state a lazy layout composes its items in (the real SubcomposeLayoutState, final, held here). */
public final class SinkHolder {
    public final SubcomposeLayoutState state;

    public SinkHolder(SubcomposeLayoutState state) {
        this.state = state;
    }
}
