/*
 * Extends BaseMarker and adds no members of its own.
 */
package unnamed;

public interface TypedMarker extends BaseMarker {}
