/*
 * Implementers supply onSuccess and onError. The default onResult forwards to onSuccess and never
 * reaches onError.
 */
package unnamed;

/** Told how an asynchronous result ended: its value (onSuccess) or its failure (onError). */
public interface ResultListener {
    void onSuccess(Object result);

    void onError(Throwable error);

    /** The value arrived (the form some callers use): onSuccess. */
    default void onResult(Object result) {
        onSuccess(result);
    }
}
