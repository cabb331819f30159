/*
 * Stand-in for CameraX (androidx.camera), which no registry serves: the camera is a device, and
 * this build has none. The exception CameraX throws when the camera cannot be initialised.
 */
package androidx.camera.core;

public class InitializationException extends Exception {
    public InitializationException(String message) {
        super(message);
    }

    public InitializationException(Throwable cause) {
        super(cause);
    }
}
