/*
 * Holds per-animation state, while all instances share one static FrameScheduler created when the
 * class loads. pendingTarget starts at Float.MAX_VALUE. The bounds start at plus and minus
 * Float.MAX_VALUE, so values are unclamped until the bounds are narrowed. Subclasses supply
 * dispatch to apply each value.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A spring-driven value stepped on each frame (dynamicanimation's SpringAnimation): its spring,
 * position and velocity, bounds, a pending new target, and end listeners.
 */
public abstract class FrameCallback {
    private static final FrameScheduler SCHEDULER = new FrameScheduler();

    public long lastFrameTime;
    public float position;
    public float velocity;
    public float pendingTarget = Float.MAX_VALUE;
    public boolean needsReset;
    public Spring spring;
    /**
     * -Float.MAX_VALUE is the most negative finite float. Float.MIN_VALUE is instead the smallest
     * positive float, so the sign here matters.
     */
    public float minValue = -Float.MAX_VALUE;
    public float maxValue = Float.MAX_VALUE;
    public final ArrayList listeners = new ArrayList();
    public boolean active;
    public boolean scheduled;

    /** The scheduler all frame callbacks run on. */
    public static FrameScheduler getScheduler() {
        return SCHEDULER;
    }

    /** Applies value to the animated property. */
    public abstract void dispatch(float value);
}
