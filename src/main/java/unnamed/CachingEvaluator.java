/*
 * Wraps another NodeMatcher and sends both its pair and leaf matching to one abstract evaluate
 * method. Subclasses can memoize results through evaluateCached, which keeps a separate two-level
 * cache for each thread: first by element, then by node. reset clears the calling thread's cache
 * and then resets the delegate. Leaf matching is allowed only when the delegate allowed it at
 * construction time.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

public abstract class CachingEvaluator extends NodeMatcher {
    /**
     * The initial value must be an IdentityHashMap, because reset casts it to that type; elements
     * are therefore compared by identity, not by equals.
     */
    public final ThreadLocal cache = ThreadLocal.withInitial(new DefaultSupplier(6));
    public final NodeMatcher delegate;
    public boolean enabled;

    public CachingEvaluator(NodeMatcher nodeMatcher) {
        this.delegate = nodeMatcher;
        // Copied once here, so later changes to the delegate's answer are not seen by
        // allowsLeafMatch.
        this.enabled = nodeMatcher.allowsLeafMatch();
    }

    @Override
    public boolean matchesPair(Element element, Element element2) {
        return evaluate(element, element2);
    }

    @Override
    public final boolean matchesLeaf(Element element, LazyAttribute lazyAttribute) {
        return evaluate(element, lazyAttribute);
    }

    @Override
    public void reset() {
        ((IdentityHashMap) this.cache.get()).clear();
        this.delegate.reset();
    }

    public abstract boolean evaluate(Element element, Node node);

    @Override
    public final boolean allowsLeafMatch() {
        return this.enabled;
    }

    // Results are cached per thread, keyed by element and then by node.
    public final boolean evaluateCached(Element element, Node node) {
        // A miss on either level creates the entry through computeIfAbsent, so ResultMapper runs
        // at most once per element and node pair on each thread until reset.
        return (Boolean) ((Map) ((Map) this.cache.get()).computeIfAbsent(element, ChannelCache.NEW_MAP)).computeIfAbsent(node, new ResultMapper(this, element));
    }
}
