/*
 * Declares a single function from an input object to the future of its result.
 */
package unnamed;

/**
 * Turns an input into the future of its result (the async step of a future chain).
 */
public interface Destination2 {
    Object transform(Object input);
}
