/*
 * A suspend lambda that turns a packed pointer position into a thumb offset on the owning
 * scrollbar state. invoke builds a new instance with the continuation and packed value and runs
 * its body at once. invokeSuspend takes the coordinate along the scroll axis, mirrors it across
 * the track for a reversed horizontal layout, and subtracts the drag offset.
 */
package unnamed;

public final class OffsetUpdater extends SuspendLambda implements Content {
    public final ScrollbarState owner;
    public long offset;

    public OffsetUpdater(ScrollbarState scrollbarState, Continuation continuation) {
        super(3, continuation);
        this.owner = scrollbarState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DensityCoroutineScope scope = (DensityCoroutineScope) obj;
        long packed = ((PackedOffset) obj2).packedValue;
        Continuation continuation = (Continuation) obj3;
        OffsetUpdater updater = new OffsetUpdater(owner, continuation);
        updater.offset = packed;
        Unit unit = Unit.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Checked before anything else, so a failed result never moves the thumb.
        ScriptUtils.throwIfFailed(result);
        long offset = this.offset;
        ScrollbarState scrollBar = owner;
        float f;
        // The packed offset keeps x in the high 32 bits and y in the low 32 bits.
        if (scrollBar.orientation == ScrollOrientation.Vertical) {
            f = Float.intBitsToFloat((int) (offset & 4294967295L));
        } else {
            if (scrollBar.reverseLayout) {
                // Example: a track of 300 and an x of 100 give 200.
                f = scrollBar.trackSize.getFloatValue() - Float.intBitsToFloat((int) (offset >> 32));
            } else {
                f = Float.intBitsToFloat((int) (offset >> 32));
            }
        }
        // Example: a position of 200 with a drag offset of 20 puts the thumb at 180.
        owner.thumbOffset.setFloatValue(f - owner.dragOffset.getFloatValue());
        return Unit.a;
    }
}
