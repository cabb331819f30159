/*
 * A one-field mutable box; value starts null, and any holder of the box may overwrite it.
 */
package unnamed;

/** A mutable reference to one value, shared between a function and the lambdas it creates. */
public final class StringHolder {
    public Object value;
}
