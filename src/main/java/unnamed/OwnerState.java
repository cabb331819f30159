/*
 * Carries one prefetch state from the code that creates it to the copied lazy layout; a null field
 * tells that layout to run without prefetching.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;

/**
 * The prefetch state a copied lazy layout is given (ComposeContentLambda2 variant 1, Compose's
 * LazyLayout(itemProvider, modifier, prefetchState, measurePolicy)): the real
 * LazyLayoutPrefetchState, or null for none.
 */
public final class OwnerState {
    public final LazyLayoutPrefetchState prefetchState;

    public OwnerState(LazyLayoutPrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }
}
