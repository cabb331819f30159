/*
 * A NodeMatcher whose checks all reduce to accept: a pair is judged by its second element, a leaf
 * by its attribute, and leaf matching is always allowed.
 */
package unnamed;

public abstract class DelegatingMatcher extends NodeMatcher {
    @Override
    public final boolean matchesPair(Element element0, Element element1) {
        return accept(element1);
    }

    @Override
    public final boolean matchesLeaf(Element element, LazyAttribute attr) {
        return this.accept(attr);
    }

    @Override
    public final boolean allowsLeafMatch() {
        return true;
    }

    public abstract boolean accept(Node node);
}
