/*
 * Stateless singleton whose private constructor leaves INSTANCE as its only instance.
 */
package unnamed;

/** The default indication: adds no visual press effect of its own (Compose's DefaultDebugIndication role). */
public final class EmptyTransform {
    public static final EmptyTransform INSTANCE = new EmptyTransform();

    private EmptyTransform() {
    }
}
