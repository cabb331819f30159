/*
 * Splits ending a session into a close step and a release step; run() returns a ListenableFuture
 * the caller can wait on for the release.
 */
package unnamed;


/**
 * A capture session as ActionDispatcher3 kind 1 ends it once its throwaway surface was configured
 * (CameraX's configure-and-close): prepare() closes the session, run() releases it and returns the
 * future of the release.
 */
public interface SessionCloser {
    void prepare();

    ListenableFuture run();
}
