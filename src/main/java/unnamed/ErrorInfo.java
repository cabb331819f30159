/*
 * Holds a failure from either an image load or a camera state change; the constructor used decides
 * which fields are filled.
 */
package unnamed;

/**
 * A failure result. As an image load's result (Coil's ErrorResult): the image to show instead
 * (may be null), the request and the throwable. As a camera state error (CameraX's
 * CameraState.StateError): its code and the cause (may be null).
 */
public final class ErrorInfo {
    public final DrawableRef image;
    public final Object request;
    public final Throwable throwable;
    public final int code;

    public ErrorInfo(DrawableRef image, Object request, Throwable throwable) {
        this.image = image;
        this.request = request;
        this.throwable = throwable;
        // Image-load failures have no code of their own, so getCode() gives 0 for them.
        this.code = 0;
    }

    public ErrorInfo(int code, Throwable cause) {
        this.image = null;
        this.request = null;
        this.throwable = cause;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the throwable for both kinds, so an image-load failure's throwable also serves as
     * its cause.
     */
    public Throwable getCause() {
        return throwable;
    }
}
