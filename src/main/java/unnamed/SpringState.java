/*
 * A plain mutable pair filled by Spring.updateValues; both fields start at 0.
 */
package unnamed;

/** A spring's position and velocity after a step (dynamicanimation's MassState). */
public final class SpringState {
    public float position;
    public float velocity;
}
