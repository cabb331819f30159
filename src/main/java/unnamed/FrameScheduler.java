/*
 * Bundles the state for running frame callbacks in one object: the registered callbacks and their
 * times, a duration scale that starts at 1.0, a dirty flag, and three holders.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Drives frame callbacks (dynamicanimation's AnimationHandler): the callbacks, their start
 * delays, the animator duration scale, and the holders of the Choreographer and the duration
 * scale listener. holder.value is the scheduler the frame task works on; callback is that task.
 */
public final class FrameScheduler {
    public final CameraManagerImpl holder = new CameraManagerImpl();
    public final ArrayList callbacks = new ArrayList();
    public final TimeMap callbackTimes = new TimeMap();
    public float scale = 1.0f;
    public boolean dirty;
    public final CameraManagerImpl durationHolder = new CameraManagerImpl();
    public final CameraManagerImpl choreographerHolder = new CameraManagerImpl();
    public final TaskDispatcher5 callback = new TaskDispatcher5(3, this);

    public FrameScheduler() {
        // Field initializers run before this line, so callback receives this before holder.value
        // is set; only afterwards can holder hand the scheduler on.
        this.holder.value = this;
    }
}
