package unnamed;

/**
 * The controls of a camera (CameraX's CameraControlInternal).
 */
public interface HostAdapter {
    /**
     * Registers observer of the camera's state, told on executor (CameraX's camera-state
     * observable). The camera is a stand-in that reports no state changes, so nothing is kept.
     */
    default void attach(java.util.concurrent.Executor executor, Object observer) {
    }
}
