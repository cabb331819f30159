/*
 * A mutable box with a single public field, written and read directly by callers.
 */
package unnamed;

/**
 * The prefetch state of a lazy layout (Compose's LazyLayoutPrefetchState, final in the library)
 * under the copy's name: c is the prefetch handle provider while the layout is composed, null
 * after.
 */
public final class PipelineHolder {
    public Pipeline c;
}
