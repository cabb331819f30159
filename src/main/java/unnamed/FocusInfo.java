/*
 * Read-only getters; nothing here changes the camera's state.
 */
package unnamed;

/**
 * The 3A metadata of a captured camera frame (CameraX's CameraCaptureResult): auto-focus state,
 * auto-exposure state (FocusState) and auto-white-balance state (AeState).
 */
public interface FocusInfo {
    AfMode getAfMode();

    FocusState getFocusState();

    AeState getAeState();

    long getTimestamp();
}
