/*
 * Places one fixed measured item at offset (0, 0) on whatever LayoutPlaceable it is handed, and
 * always returns Unit. The kind given at construction picks the placement call.
 */
package unnamed;

public final class BindingAction extends DisposableLambda implements Function1 {
    public final int kind;
    public final MeasuredItem target;

    public BindingAction(MeasuredItem measuredItem, int i) {
        super(1);
        this.kind = i;
        this.target = measuredItem;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Any kind other than 0, 1 or 2 ends up here and places the item with a layer. Kinds 1
            // and 2 run the same relative placement.
            default: {
                LayoutPlaceable.placeWithLayer((LayoutPlaceable) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            }
            case 0:
            {
                LayoutPlaceable.place((LayoutPlaceable) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            }
            case 1:
            {
                LayoutPlaceable.placeRelative((LayoutPlaceable) obj,
                        this.target, 0, 0);
                return Unit.INSTANCE;
            }
            case 2:
            {
                LayoutPlaceable.placeRelative((LayoutPlaceable) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            }
        }

    }
}
