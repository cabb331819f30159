/*
 * Abstract base that combines Source and Scope with no members of its own.
 */
package unnamed;

public abstract class BaseSource implements Source, Scope {}
