/*
 * Immutable triple of a g22 value with expanded and selected flags, set once in the constructor.
 */
package unnamed;

public final class ResolvedFlags {
    public final g22 info;
    public final boolean expanded;
    public final boolean selected;

    public ResolvedFlags(g22 info, boolean expanded, boolean selected) {
        this.info = info;
        this.expanded = expanded;
        this.selected = selected;
    }
}
