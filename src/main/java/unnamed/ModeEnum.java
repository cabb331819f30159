/*
 * Gives the code that scheduled a prefetch a single handle to withdraw it.
 */
package unnamed;

/** A scheduled prefetch of a lazy list item (Compose's PrefetchHandle): cancel drops it if it has not run. */
public interface ModeEnum {
    void cancel();
}
