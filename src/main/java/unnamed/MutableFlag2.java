/*
 * Wraps one call on a SubcomposeLayoutState as a Supplier2, so it can run where a callback that
 * returns a value is expected.
 */
package unnamed;

import androidx.compose.ui.layout.SubcomposeLayoutState;

import kotlin.Unit;

/**
 * The side effect of CommonUtils.ScaffoldLayout (kind 9, Compose's SubcomposeLayout): after each
 * composition of the layout node, its state recomposes the subcompositions it holds.
 */
public final class MutableFlag2 implements Supplier2 {
    public final int kind;
    public final SubcomposeLayoutState state;

    public MutableFlag2(int kind, SubcomposeLayoutState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object get() {
        state.forceRecomposeChildren$ui_release();
        // The result is always Unit; only the call's effect matters.
        return Unit.INSTANCE;
    }
}
