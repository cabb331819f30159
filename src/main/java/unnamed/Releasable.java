/*
 * A single-method callback interface; each implementer decides what release() gives back.
 */
package unnamed;

/**
 * Something to give back once a task that used it is done.
 */
public interface Releasable {
    void release();
}
