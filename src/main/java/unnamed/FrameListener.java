/*
 * Receives the end of a frame-driven animation: whether it was canceled, plus its final value and
 * velocity.
 */
package unnamed;

/** Told when a frame-driven animation ends (dynamicanimation's OnAnimationEndListener). */
public interface FrameListener {
    void onAnimationEnd(FrameCallback animation, boolean canceled, float value, float velocity);
}
