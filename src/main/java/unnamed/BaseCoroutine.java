/*
 * Abstract base that adds nothing to ComposeUtils; subclasses inherit its members directly.
 */
package unnamed;

public abstract class BaseCoroutine extends ComposeUtils {}
