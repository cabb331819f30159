/*
 * A single-method interface, so a lambda can serve as the release step.
 */
package unnamed;

/** Holds arguments until a task no longer needs them; release() drops them. */
public interface ArgsHolder {
    void release();
}
