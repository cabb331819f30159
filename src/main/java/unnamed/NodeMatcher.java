package unnamed;

/**
 * Matches an element against a node. Leaf nodes are considered only by subclasses that opt in
 * through allowsLeafMatch.
 */
public abstract class NodeMatcher {
    /**
     * Returns true if the specified <code>element</code> matches the specified
     * <code>node</code>.
     */
    public abstract boolean matchesPair(HtmlElement element, HtmlElement node);

    /**
     * By default no leaf ever matches.
     */
    public boolean matchesLeaf(HtmlElement element, LazyAttribute node) {
        return false;
    }

    /**
     * Whether {@link #matches} may hand leaf nodes to {@link #matchesLeaf}.
     * False by default.
     */
    public boolean allowsLeafMatch() {
        return false;
    }

    /**
     * Reset this {@link NodeMatcher}.
     * Does nothing by default.
     */
    public void reset() {
    }

    /**
     * Get the priority of this {@link NodeMatcher}.
     * Default is 5.
     *
     * @return The priority
     */
    public int getPriority() {
        return 5;
    }

    /**
     * Element nodes go to matchesPair. LazyAttribute nodes go to matchesLeaf only if
     * allowsLeafMatch is true. Null and any other node type give false.
     */
    public final boolean matches(HtmlElement element, HtmlNode node) {
        if (node instanceof HtmlElement) {
            return matchesPair(element, (HtmlElement)node);
        } else if ((node instanceof LazyAttribute) && allowsLeafMatch()) {
            return matchesLeaf(element, (LazyAttribute)node);
        }

        return false;
    }
}
