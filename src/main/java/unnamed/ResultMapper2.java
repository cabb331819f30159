package unnamed;

/**
 * Maps any input to a ListenableFuture. It can be written as a lambda.
 */
public interface ResultMapper2 {
   ListenableFuture apply(Object input);
}
