/*
 * An interface with one method, close, that releases whatever the object holds.
 */
package unnamed;

/**
 * Something that holds a resource until it is closed.
 */
public interface Closable {
    void close();
}
