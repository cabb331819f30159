package unnamed;

/** A role ViewHost plays for callers of other versions; it names no member. */
public interface SizeListener {
}
