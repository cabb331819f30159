package unnamed;

/**
 * A future of a camera preview step (ListenableFuture&lt;Void&gt;), e.g. the next drawn frame.
 */
public interface ResultFuture extends ListenableFuture {
}
