/*
 * Abstract base type that adds no members of its own to ComposeUtils.
 */
package unnamed;

public abstract class BaseDataSource extends ComposeUtils {}
