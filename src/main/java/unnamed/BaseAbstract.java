/*
 * Abstract base that adds nothing to ComposeUtils beyond being uninstantiable.
 */
package unnamed;

public abstract class BaseAbstract extends ComposeUtils {

}
