/*
 * Publishes accessibility semantics for a scrollable layout: a scroll flag, an index-for-key
 * lambda, the axis range for the current orientation, an optional reverse scroll action, a
 * jump-to-item action and collection info sized by the current item count. initActions builds the
 * axis range and the reverse action from reverseLayout. A later change to reverseLayout therefore
 * affects those values only after initActions runs again.
 */
package unnamed;

/**
 * Semantics node that exposes the scroll state of a scrollable layout.
 */
public final class ScrollSemantics extends ModifierNode implements SemanticsProvider {
    /**
     * Set by initActions, which the constructor calls; applySemantics throws if this is still
     * null.
     */
    public ScrollAxisRange scrollAxisRange;
    public SemanticsLambda reverseScrollAction;
    public Supplier2 stateProvider;
    public ItemCountHolder itemCountHolder;
    public Orientation orientation;
    public boolean reverseLayout;
    public final SemanticsLambda indexForKey;

    public ScrollSemantics(Supplier2 stateProvider, ItemCountHolder itemCountHolder, Orientation orientation, boolean reverseLayout) {
        this.stateProvider = stateProvider;
        this.itemCountHolder = itemCountHolder;
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
        // indexForKey is created once here, unlike the values that initActions rebuilds.
        indexForKey = new SemanticsLambda(this, 0);
        initActions();
    }

    @Override
    public final void applySemantics(SemanticsConfiguration semantics) {
        semantics.set(Prefs.scroll, Boolean.TRUE);
        semantics.set(Prefs.indexForKey, indexForKey);
        ScrollAxisRange range = scrollAxisRange;
        // Only one axis range is published: vertical for Vertical orientation, horizontal for any
        // other.
        if (orientation == Orientation.Vertical) {
            if (range == null) {
                StringUtils.throwUninitialized("scrollAxisRange");
                throw null;
            }
            semantics.set(Prefs.verticalScrollAxisRange, range);
        } else {
            if (range == null) {
                StringUtils.throwUninitialized("scrollAxisRange");
                throw null;
            }
            semantics.set(Prefs.horizontalScrollAxisRange, range);
        }
        SemanticsLambda reverseScroll = reverseScrollAction;
        if (reverseScroll != null) {
            semantics.set(ActionKeys.reverseScrollAction, new LabeledAction(null, reverseScroll));
        }
        // A fresh jump-to-item lambda is built on every applySemantics call.
        SemanticsValueLambda jumpToItem = new SemanticsValueLambda(this, 2);
        semantics.set(ActionKeys.jumpToItem, new LabeledAction(null, new LambdaAdapter(15, jumpToItem)));
        // The item count is read on each call, so the reported collection size follows the current
        // count.
        CollectionDescriptor collectionInfo = new CollectionDescriptor(1, ((Number) itemCountHolder.itemCount.getValue()).intValue());
        semantics.set(Prefs.collectionInfo, collectionInfo);
    }

    @Override
    public final boolean getShouldClearDescendantSemantics() {
        return false;
    }

    public final void initActions() {
        scrollAxisRange = new ScrollAxisRange(new SemanticsValueLambda(this, 0), new SemanticsValueLambda(this, 1));
        // Reverse scroll exists only for reversed layouts; otherwise it is null and applySemantics
        // leaves its key unset.
        reverseScrollAction = reverseLayout ? new SemanticsLambda(this, 1) : null;
    }
}
