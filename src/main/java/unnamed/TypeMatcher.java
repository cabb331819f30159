/*
 * matches uses Class.isInstance, so subclass instances match too and null never does.
 */
package unnamed;

/** Which data a component handles: instances of type. */
public final class TypeMatcher {
    public final Class type;

    public TypeMatcher(Class type) {
        this.type = type;
    }

    public boolean matches(Object data) {
        return this.type.isInstance(data);
    }
}
