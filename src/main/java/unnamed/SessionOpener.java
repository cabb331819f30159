/*
 * An immutable bundle of the six collaborators that opening a session needs. Each is held as an
 * untyped Object, so whoever opens the session casts each field back to its real type.
 */
package unnamed;

/**
 * What a capture session is opened with (CameraX's SynchronizedCaptureSession.Opener): the camera's
 * quirks (device and extra), the session repository, the camera executor, the schedule policy and
 * the compat handler.
 */
public final class SessionOpener {
    public final Object quirks;
    public final Object extraQuirks;
    public final Object repository;
    public final Object executor;
    public final Object policy;
    public final Object handler;

    public SessionOpener(Object quirks, Object extraQuirks, Object repository, Object executor, Object policy, Object handler) {
        this.quirks = quirks;
        this.extraQuirks = extraQuirks;
        this.repository = repository;
        this.executor = executor;
        this.policy = policy;
        this.handler = handler;
    }
}
