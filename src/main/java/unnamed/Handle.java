package unnamed;

/**
 * A class the saved-state registry creates again, through its no-arg constructor, when its owner
 * is recreated (see TaggedHolder.enableAutoRecreate).
 */
public interface Handle {
}
