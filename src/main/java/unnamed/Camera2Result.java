/*
 * Adapts a capture result to the timed-value interface. value() returns the tag snapshot given at
 * construction. timestamp() reads the capture result on every call. kind() and state() always
 * return 0.
 */
package unnamed;

/**
 * The image info of a frame that carries its camera capture result (CameraX's
 * CameraCaptureResultImageInfo): its timestamp comes from the result.
 */
public final class Camera2Result implements TimedValueSource {
    public final FocusInfo captureResult;
    public final ValueSnapshot tags;

    public Camera2Result(FocusInfo captureResult, ValueSnapshot tags) {
        this.captureResult = captureResult;
        this.tags = tags;
    }

    @Override
    public ValueSnapshot value() {
        return this.tags;
    }

    /** The rotation of the frame: capture results carry none. */
    @Override
    public int kind() {
        return 0;
    }

    @Override
    public long timestamp() {
        // Nothing is cached: each call asks captureResult again, so captureResult must be non-null
        // when this is read.
        return this.captureResult.getTimestamp();
    }

    /** The flash state: unknown. */
    @Override
    public int state() {
        return 0;
    }
}
