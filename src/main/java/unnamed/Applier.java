package unnamed;

/** What applyWith gives to the function it wraps with the value (TaggedHolder's BinaryFunction role); it names no member of its own. */
public interface Applier {
}
