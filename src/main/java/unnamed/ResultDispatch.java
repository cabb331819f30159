/*
 * Holds a value range, options and a selection callback for a dispatch target. On execute, it
 * passes a placement scope from the root layout node of the holder to the onFail callback.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class ResultDispatch implements DispatchTarget {

    public final Function1 onSelect;
    public final Function1 onFail;
    public final Map options;
    public final int minValue;
    public final ViewModelHolder holder;
    public final int maxValue;
    public final SearchState state;

    public ResultDispatch(int minValue, int maxValue, Map options, Function1 onSelect, SearchState state, ViewModelHolder holder, Function1 onFail) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.options = options;
        this.onSelect = onSelect;
        this.state = state;
        this.holder = holder;
        this.onFail = onFail;
    }

    @Override
    public final int getMaxValue() {
        return this.maxValue;
    }

    @Override
    public final int getMinValue() {
        return this.minValue;
    }

    @Override
    public final void execute() {
        ViewModelHolder manager = this.holder;
        UiLayoutNode root = manager.root;
        // In lookahead, the placement scope of the inner coordinator's lookahead delegate is used
        // when that delegate exists; otherwise, and outside lookahead, the coordinator's own
        // placement scope is passed.
        boolean lookahead = this.state.isLookahead();
        Function1 onFail = this.onFail;
        if (lookahead) {
            // innerCoordinator must be a MeasuredLayoutNode, or the cast throws
            // ClassCastException.
            SettingsPreset overrideState = ((MeasuredLayoutNode) root.nodes.innerCoordinator).lookaheadDelegate;
            if (overrideState != null) {
                onFail.apply(overrideState.placementScope);
                return;
            }
        }

        onFail.apply(((MeasuredLayoutNode) root.nodes.innerCoordinator).placementScope);
    }

    @Override
    public final Map getOptions() {
        return this.options;
    }

    @Override
    public final Function1 getOnSelect() {
        return this.onSelect;
    }
}
