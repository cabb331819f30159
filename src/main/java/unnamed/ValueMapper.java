/*
 * Extends EntryData with a single map method from one object to another.
 */
package unnamed;

public interface ValueMapper extends EntryData {
    Object map(Object obj);
}
