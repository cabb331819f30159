/*
 * Marker interface that adds no members to Source.
 */
package unnamed;

public interface Resettable extends Source {
}
