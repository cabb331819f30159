/*
 * Advances a damped spring toward target in closed form. From a starting displacement, velocity
 * and elapsed milliseconds, it computes the new position and velocity from naturalFrequency and
 * dampingRatio, choosing the overdamped, critically damped or underdamped solution.
 */
package unnamed;

public final class SpringSimulation {
    public double naturalFrequency;
    public float target;
    public float dampingRatio;

    // Returns the new position in the high 32 bits and the velocity in the low 32 bits, both as raw float bits.
    public final long solvePacked(float initialDisplacement, float initialVelocity, long deltaTimeMillis) {
        // Solves in coordinates relative to target and adds target back only when packing. Time is
        // converted to seconds, so 16 ms gives 0.016.
        double x0 = (double)(initialDisplacement - this.target);
        double t = (double)deltaTimeMillis / 1000.0;
        double zeta = (double)this.dampingRatio;
        double omega = zeta * this.naturalFrequency;
        double position;
        double velocity;
        double tmpRoot;
        double tmpTerm1;
        double tmpTerm2;
        double expPart;
        double trigPart1;
        double trigPart2;
        double cosPart;
        double sinPart;

        // Above 1 the two real roots -zeta*w plus or minus w*sqrt(zeta^2-1) are used, with
        // coefficients chosen so that t=0 reproduces x0 and the initial velocity.
        if ((double)this.dampingRatio > (double)1.0f) {
            tmpRoot = Math.sqrt((double)this.dampingRatio * this.dampingRatio - (double)1) * this.naturalFrequency;
            double D1 = -omega + tmpRoot;
            double D2 = -omega - tmpRoot;
            double C2 = (D2 * x0 - (double)initialVelocity) / (D2 - D1);
            double C1 = x0 - C2;
            position = C1 * Math.exp(D2 * t) + C2 * Math.exp(D1 * t);
            tmpTerm1 = D2 * C1 * Math.exp(D2 * t);
            tmpTerm2 = D1 * C2 * Math.exp(D1 * t);
            velocity = tmpTerm1 + tmpTerm2;
        } else if ((double)this.dampingRatio == (double)1.0f) {
            double C1 = x0;
            double C2 = (double)initialVelocity + this.naturalFrequency * x0;
            double C = C2;
            position = (C1 + C * t) * Math.exp((-this.naturalFrequency) * t);
            velocity = -this.naturalFrequency * position + C * Math.exp((-this.naturalFrequency) * t);
        } else {
            double zeta1 = this.dampingRatio;
            double omegaD = Math.sqrt((double)(1 - zeta1 * zeta1)) * this.naturalFrequency;
            expPart = Math.exp(-omega * t);
            trigPart1 = Math.cos(omegaD * t) * x0;
            trigPart2 = x0 * omega;
            double coefficient = (trigPart2 + (double)initialVelocity) * (1 / omegaD);
            cosPart = Math.sin(omegaD * t) * coefficient;
            sinPart = Math.cos(omegaD * t) * (coefficient * omegaD) + Math.sin(omegaD * t) * (-x0 * omegaD);
            velocity = -omega * (expPart * (trigPart1 + cosPart)) + expPart * sinPart;
            position = expPart * (trigPart1 + cosPart);
        }

        int posFloatBits = Float.floatToRawIntBits((float)(position + (double)this.target));
        int velFloatBits = Float.floatToRawIntBits((float)velocity);
        // The velocity bits are masked so that sign extension of a negative float cannot overwrite
        // the position half.
        return ((long)posFloatBits << 32) | ((long)velFloatBits & 0xFFFFFFFFL);
    }
}
