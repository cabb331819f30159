/*
 * Abstract base for types that implement CallbackContract; it adds no members of its own.
 */
package unnamed;

public abstract class BaseCallbackHolder implements CallbackContract {}
