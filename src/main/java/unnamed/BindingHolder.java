package unnamed;

/**
 * The value ImageQuirkCollector kind 2 accepts and ModelBinding keeps as its binding (a holder of a
 * bound node); callers read no member of it.
 */
public interface BindingHolder {
}
