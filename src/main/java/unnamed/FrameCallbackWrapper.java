/*
 * Adapts a Runnable to a Choreographer frame callback: doFrame runs the task and ignores the frame
 * time it is given.
 */
package unnamed;

import android.view.Choreographer;

/** Runs the frame task on the next Choreographer frame. */
public final class FrameCallbackWrapper implements Choreographer.FrameCallback {
    public final Runnable task;

    public FrameCallbackWrapper(Runnable task) {
        this.task = task;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        this.task.run();
    }
}
