/*
 * Serves two steps of starting a stream. apply starts the owner's source and returns its future;
 * transform ignores its input, sets the owner's state to STREAMING and returns null.
 */
package unnamed;

public final class StreamingTrigger implements ResultMapper2, ResultFunction {
    public final StreamController owner;

    public StreamingTrigger(StreamController controller) {
        this.owner = controller;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        return owner.source.start();
    }

    @Override
    public Object transform(Object obj) {
        owner.setStreamState(StreamState.STREAMING);
        return null;
    }
}
