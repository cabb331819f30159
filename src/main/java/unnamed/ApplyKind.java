/*
 * A single-method interface, so a lambda can supply the apply step.
 */
package unnamed;

/** The step that applies an initialized ValueEntry's value. */
public interface ApplyKind {
    Object apply(ValueEntry entry, Object value);
}
