/*
 * A single-method interface that reports whether the implementer is valid.
 */
package unnamed;

public interface Validatable {
    boolean isValid();
}
