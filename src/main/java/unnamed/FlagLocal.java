package unnamed;

/** A boolean composition local (its default, read by ValueProvider2 kind 18, is true). */
public final class FlagLocal {
}
