/*
 * Holds one mutable time-and-value sample for a velocity tracker.
 */
package unnamed;

/**
 * One recorded sample of a velocity tracker (Compose's DataPointAtTime): its time in
 * milliseconds and value.
 */
public final class VelocitySample {
    public long time;
    public float value;
}
