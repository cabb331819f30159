/*
 * Its one method registers the segment and slot index to clean up when the waiter is cancelled.
 */
package unnamed;

/**
 * A waiter in a segment of a kotlinx.coroutines queue (kotlinx Waiter): emit(segment, index)
 * registers the slot to clean when the waiter is cancelled (invokeOnCancellation).
 */
public interface ContinuationCallbacks {
    void emit(ScopeHandle segment, int index);
}
