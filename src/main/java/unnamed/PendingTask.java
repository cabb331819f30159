/*
 * A single cancel operation, for work that may be called off before it finishes.
 */
package unnamed;

/**
 * Work that can still be called off: SwitchLambda3 kinds 5 and 9 (a resume's onCancellation)
 * cancel it.
 */
public interface PendingTask {
    void cancel();
}
