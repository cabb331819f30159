/*
 * Lets callers read and replace a boxed value without knowing its holder.
 */
package unnamed;

/** A value that can be read and replaced (a Compose-style mutable state holder). */
public interface MutableFlag {
    Object getValue();

    void setValue(Object value);
}
