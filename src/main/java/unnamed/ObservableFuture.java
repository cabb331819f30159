package unnamed;

/**
 * A future listeners can be added to: the same Guava-style ListenableFuture the camera code casts
 * it to.
 */
public interface ObservableFuture extends ResultFuture {
}
