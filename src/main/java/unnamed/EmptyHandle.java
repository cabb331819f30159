/*
 * Implements Handle and declares no members of its own.
 */
package unnamed;

public final class EmptyHandle implements Handle {
}
