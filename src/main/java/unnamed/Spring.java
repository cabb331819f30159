/*
 * Computes where a spring moves in one time step and stores no motion. Callers pass the last
 * position and velocity each time and keep the returned SpringState. Only finalPosition, the
 * thresholds, the natural frequency and the damping ratio persist. The damping ratio alone chooses
 * which closed-form solution updateValues uses.
 */
package unnamed;

import androidx.dynamicanimation.animation.SpringForce;

/**
 * The spring of a FrameCallback (a copy of dynamicanimation's SpringForce): finalPosition is the
 * position the spring pulls to, valueThreshold and velocityThreshold the thresholds below which
 * the animation counts as settled; updateValues(position, velocity, ms) steps the damped harmonic
 * motion by that many milliseconds. Defaults are SpringForce's: stiffness 1500 (medium), damping
 * ratio 0.5 (medium bouncy), value threshold 0.75 (three quarters of one pixel).
 */
public final class Spring {
    /** The final (rest) position. */
    public double finalPosition;
    /** The value threshold. */
    public double valueThreshold = 0.75;
    /** The velocity threshold (the value threshold times 62.5, as SpringForce derives it). */
    public double velocityThreshold = 0.75 * 62.5;
    /**
     * The square root of the stiffness, so the mass is taken as 1: sqrt(1500) is about 38.73
     * rad/s.
     */
    public double naturalFreq = Math.sqrt(SpringForce.STIFFNESS_MEDIUM);
    public double dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY;

    public Spring() {
    }

    public Spring(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    /** The position and velocity after deltaTime ms, from position and velocity now. */
    public SpringState updateValues(double lastPosition, double lastVelocity, long deltaTime) {
        double t = deltaTime / 1000.0;
        // Time is in seconds, and position is measured from the rest point, so finalPosition 0 and
        // position 100 give x0 = 100.
        double x0 = lastPosition - this.finalPosition;
        double wn = this.naturalFreq;
        double zeta = this.dampingRatio;
        double displacement;
        double velocity;
        // A ratio above 1 takes the over-damped form, exactly 1 the critical form, and below 1
        // (the default 0.5) the oscillating form.
        if (zeta > 1.0) {
            // Over-damped: two decaying exponentials.
            double root = wn * Math.sqrt(zeta * zeta - 1.0);
            double gammaPlus = -zeta * wn + root;
            double gammaMinus = -zeta * wn - root;
            double coeffA = x0 - (gammaMinus * x0 - lastVelocity) / (gammaMinus - gammaPlus);
            double coeffB = (gammaMinus * x0 - lastVelocity) / (gammaMinus - gammaPlus);
            displacement = coeffA * Math.exp(gammaMinus * t) + coeffB * Math.exp(gammaPlus * t);
            velocity = coeffA * gammaMinus * Math.exp(gammaMinus * t) + coeffB * gammaPlus * Math.exp(gammaPlus * t);
        } else if (zeta == 1.0) {
            // Critically damped.
            double coeffA = x0;
            double coeffB = lastVelocity + wn * x0;
            double decay = Math.exp(-wn * t);
            displacement = (coeffA + coeffB * t) * decay;
            velocity = (coeffA + coeffB * t) * decay * (-wn) + coeffB * decay;
        } else {
            // Under-damped: a decaying oscillation.
            double dampedFreq = wn * Math.sqrt(1.0 - zeta * zeta);
            double cosCoeff = x0;
            // A worked step with the defaults, x0 = 100, velocity 0 and 16 ms: the damped
            // frequency is about 33.54, this coefficient about 57.7 and the decay about 0.734.
            // That gives a position near 84.7 and a velocity near -1677. In every branch a 0 ms
            // step returns the input position and velocity.
            double sinCoeff = (1.0 / dampedFreq) * (zeta * wn * x0 + lastVelocity);
            double decay = Math.exp(-zeta * wn * t);
            displacement = decay * (cosCoeff * Math.cos(dampedFreq * t) + sinCoeff * Math.sin(dampedFreq * t));
            velocity = displacement * (-wn) * zeta
                    + decay * (-dampedFreq * cosCoeff * Math.sin(dampedFreq * t) + dampedFreq * sinCoeff * Math.cos(dampedFreq * t));
        }
        SpringState state = new SpringState();
        // Adds the rest point back and narrows to float, since SpringState stores floats.
        state.position = (float) (displacement + this.finalPosition);
        state.velocity = (float) velocity;
        return state;
    }
}
