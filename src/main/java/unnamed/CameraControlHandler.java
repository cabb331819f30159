/*
 * Hands out increasing session ids under the object's monitor. The executor is only stored here
 * for callers to use.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * The camera control (CameraX Camera2CameraControlImpl's role) on the plain camera stand-in: its
 * executor runs the control's work; each session-config update gets the next session id.
 */
public class CameraControlHandler {
    public final Executor executor;
    public long currentSessionId;

    public CameraControlHandler(Executor executor) {
        this.executor = executor;
    }

    /** Applies the current session config at once and returns the id of the new session. */
    public long updateSessionConfigSynchronous() {
        // Locking makes the increment and the read one step, so concurrent callers get distinct
        // ids. Starting from 0, two calls return 1 and 2.
        synchronized (this) {
            this.currentSessionId++;
            return this.currentSessionId;
        }
    }
}
