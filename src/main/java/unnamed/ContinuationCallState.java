package unnamed;

/**
 * Continuation for a SlotSupport.acquire call. Its fields survive between suspension and
 * resumption.
 */
public final class ContinuationCallState extends ContinuationBase {
    public SharingState state;
    public SharingSlot slot;
    public Object result;
    public int label;

    public ContinuationCallState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Stores the value passed in on resumption for the re-entered call.
        result = value;
        // Sets the high bit of the label before re-entering the call.
        label |= 0x80000000;
        return SlotSupport.acquire(null, null, this);
    }
}
