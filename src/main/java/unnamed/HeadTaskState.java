package unnamed;

/**
 * The nested-content state a composer runs a reader under (MultiTaskRunner kind 4 swaps it into
 * the composer's HeadTaskBridge for the time of the call).
 */
public final class HeadTaskState {
}
