/*
 * An immutable bundle of the three collaborators a prefetch needs. Each is set once by the
 * constructor and read directly through a public final field, and the class adds no behaviour of
 * its own.
 */
package unnamed;

/**
 * What a lazy layout's prefetches are made with (Compose's PrefetchHandleProvider): the item
 * content factory, the subcompose layout state the items are composed in, and the scheduler that
 * runs the prefetch requests.
 */
public final class Pipeline {
    public final SourceHolder itemContentFactory;
    public final SinkHolder subcomposeLayoutState;
    public final ProcessorHolder executor;

    public Pipeline(SourceHolder itemContentFactory, SinkHolder subcomposeLayoutState, ProcessorHolder executor) {
        this.itemContentFactory = itemContentFactory;
        this.subcomposeLayoutState = subcomposeLayoutState;
        this.executor = executor;
    }
}
