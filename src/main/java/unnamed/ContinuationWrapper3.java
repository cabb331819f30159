/*
 * Resume frame for a suspending call into Tracker2. s stores the resumed value, sets the sign bit
 * of labelState and calls owner.g again with this same frame.
 */
package unnamed;

public final class ContinuationWrapper3 extends rj0 {

    public sx3 pending;
    public Object lastInput;
    public int labelState;
    public final Tracker2 owner;

    public ContinuationWrapper3(Tracker2 tracker2, rj0 completion) {
        super(completion);
        this.owner = tracker2;
    }

    @Override
    public final Object s(Object obj) {
        this.lastInput = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.g(0L, null, this);
    }
}
