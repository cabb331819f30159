/*
 * Runs a camera control's work on its executor and hands the result to a completer. Every kind
 * takes the default branch, which passes the result of updateSessionConfigSynchronous to
 * completer.set.
 */
package unnamed;

/**
 * Work a camera control runs on its executor. Kind 1: the asynchronous session-config update
 * completes its completer with the new session id.
 */
public final class ControlTask implements Runnable {
    public final CameraControlHandler controller;
    public final BooleanCallback completer;
    public final int kind;

    public ControlTask(CameraControlHandler controller, BooleanCallback completer, int kind) {
        this.controller = controller;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default:
                // The synchronous update runs on whichever thread executes this task.
                this.completer.set(this.controller.updateSessionConfigSynchronous());
                break;
        }
    }
}
