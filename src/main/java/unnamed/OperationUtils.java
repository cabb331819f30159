/*
 * checkMainThread forwards to ThreadChecks.checkMainThread and adds nothing of its own.
 */
package unnamed;

/**
 * Thread checks of the camera code (CameraX's Threads).
 */
public final class OperationUtils {
    private OperationUtils() {
    }

    public static void checkMainThread() {
        ThreadChecks.checkMainThread();
    }
}
