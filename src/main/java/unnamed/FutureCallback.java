/*
 * Splits a future's outcome into a success path that carries the value and a failure path that
 * carries the cause.
 */
package unnamed;

/**
 * Receives the outcome of a ListenableFuture: the value, or the failure's cause.
 */
public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
