/*
 * A camera as its bound use cases see it, exposing its state.
 */
package unnamed;

/**
 * A camera as the use cases bound to it see it (CameraX's Camera / UseCase.StateChangeCallback):
 * its information (getState).
 */
public interface UseCaseStateListener {
    Object getState();
}
