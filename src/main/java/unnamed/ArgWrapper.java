/*
 * An immutable pair: kind tells readers how to treat target, so the two must be read together.
 */
package unnamed;

/**
 * What a cached draw block returns (Compose's DrawResult): which node draws (target) and how
 * (kind 4 a source node, 5 an item holder, 7 a content holder).
 */
public final class ArgWrapper {
    public final int kind;
    public final Object target;

    public ArgWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
