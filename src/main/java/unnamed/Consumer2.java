/*
 * Single-method callback that takes one Item per call.
 */
package unnamed;

/**
 * Receives the items buffered while a future was pending.
 */
public interface Consumer2 {
    void accept(Item item);
}
