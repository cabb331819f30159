/*
 * A mutable holder of the three values prefetch reads; layoutInfoState and prefetchState come from
 * the constructor, while prefetchUrgent stays false until someone sets it.
 */
package unnamed;

import androidx.compose.runtime.State;

/**
 * The parts of a lazy list's state its prefetch reads (TaggedWrapper2.scheduleLazyPrefetch):
 * the last layout (layoutInfoState, a LayoutInfo), the prefetch state, and whether prefetches
 * are urgent (the list is scrolling fast).
 */
public final class LazyListPrefetchOwner {
    public State layoutInfoState;
    public PrefetchState prefetchState;
    public boolean prefetchUrgent;

    public LazyListPrefetchOwner(State layoutInfoState, PrefetchState prefetchState) {
        this.layoutInfoState = layoutInfoState;
        this.prefetchState = prefetchState;
    }
}
