/*
 * Exposes ComposableSingletons.instance to implementers as the interface constant DEFAULT.
 */
package unnamed;

public interface ConstantsHolder {
    ComposableSingletons DEFAULT = ComposableSingletons.instance;
}
