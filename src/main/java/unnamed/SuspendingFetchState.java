/*
 * Continuation state for SuspendFunction.execute: its fields hold six saved arguments, the resumed
 * result, flags and an index for that call.
 */
package unnamed;

/** @noinspection ALL */
public final class SuspendingFetchState extends BaseContinuation {
  public final SuspendFunction owner;
  public SourceFetchResult firstArg;
  public SourceResolver secondArg;
  public ContextHolder thirdArg;
  public Object fourthArg;
  public ImageSource2 fifthArg;
  public JsBridgeHandler sixthArg;
  public Object result;
  public int resultFlags;
  public int index;

  public SuspendingFetchState(SuspendFunction owner, BaseContinuation baseContinuation) {
    super(baseContinuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // Sets the top bit of resultFlags, then re-enters execute with six null arguments and this
    // object as the continuation.
    resultFlags |= Integer.MIN_VALUE;
    return SuspendFunction.execute(owner, null, null, null, null, null, null, this);
  }
}
