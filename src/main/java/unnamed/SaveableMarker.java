/*
 * Marks value producers whose values can be saved.
 */
package unnamed;

public interface SaveableMarker extends ValueProducer {}
