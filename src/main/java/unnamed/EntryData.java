package unnamed;

/**
 * An entry a factory makes from its source (a node of a modifier chain, a value mapper, a page
 * callback); it declares no members of its own.
 */
public interface EntryData {
}
