/*
 * A callback that receives the throwable of an operation that failed.
 */
package unnamed;

/** Told of a failure (TaggedHolder's future callbacks); see ResultListener.onError. */
public interface ErrorHandler {
    void onError(Throwable error);
}
