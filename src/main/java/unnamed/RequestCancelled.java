/*
 * A checked exception with a message and an optional cause, so callers must catch or declare it.
 */
package unnamed;

/**
 * A camera surface request was cancelled before a surface was given (CameraX
 * SurfaceRequest.RequestCancelledException); the camera stand-in's session futures fail with it.
 */
public final class RequestCancelled extends Exception {
    public RequestCancelled(String message) {
        super(message);
    }

    public RequestCancelled(String message, Throwable cause) {
        super(message, cause);
    }
}
