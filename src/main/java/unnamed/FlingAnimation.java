/*
 * Per-frame transform for a fling. A nonzero value while the state no longer reports flinging
 * aborts with StatusException; zero always passes. Otherwise the value becomes an offset, may be
 * reversed, goes through consumeOverscroll with argument 2, and is converted back.
 */
package unnamed;

public final class FlingAnimation implements FloatTransform {
    public final FlingState state;
    public final OverscrollController decay;

    public FlingAnimation(FlingState flingState, OverscrollController decayFunction) {
        this.state = flingState;
        this.decay = decayFunction;
    }

    @Override
    public final float transform(float f) {
        FlingState flingState = this.state;
        if ((Math.abs(f) != 0.0f) && !((Boolean) flingState.flinging.get()).booleanValue()) {
            throw new StatusException(0, "The fling animation was cancelled");
        }
        long e = flingState.reverseIfNeeded(flingState.toOffset(f));
        return flingState.toFloat(flingState.restoreDirection(this.decay.consumeOverscroll(2, e)));
    }
}
