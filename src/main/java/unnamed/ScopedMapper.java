/*
 * Maps an untyped value, either on its own or within a given TaskScope.
 */
package unnamed;

public interface ScopedMapper {
    Object map(Object value);

    Object mapInScope(TaskScope scope, Object value);
}
