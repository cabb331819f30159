/*
 * One-method result sink: onResult receives the value that completes a pending result.
 */
package unnamed;

/**
 * A pending result's completer seen as a callback (CameraX's CallbackToFutureAdapter.Completer
 * set(value)): BooleanCallback implements it.
 */
public interface GitCallback {
    void onResult(Object value);
}
