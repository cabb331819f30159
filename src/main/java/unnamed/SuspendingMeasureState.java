/*
 * Continuation state for MeasureOwner.measure, holding a time source, a measure result, the
 * resumed input and a duration.
 */
package unnamed;

/** @noinspection ALL */
public final class SuspendingMeasureState extends BaseContinuation {
  public final MeasureOwner owner;
  public Supplier2 timeSource;
  public StringHolder measureResult;
  public Object resultInput;
  public int resultFlags;
  public long durationNanos;

  public SuspendingMeasureState(MeasureOwner owner, BaseContinuation baseContinuation) {
    super(baseContinuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    resultInput = obj;
    // Sets the top bit of resultFlags, then calls measure again with 0, null and this object.
    resultFlags |= Integer.MIN_VALUE;
    return owner.measure(0L, null, this);
  }
}
