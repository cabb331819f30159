/*
 * Subinterface of ve1 that adds no members of its own.
 */
package unnamed;

public interface ClipboardCallbacks extends ve1 {}
