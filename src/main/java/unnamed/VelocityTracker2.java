/*
 * Estimates velocity from timestamped values kept in a 20-slot ring buffer. addSample advances to
 * the next slot and overwrites it. computeVelocity walks back from the newest sample, collecting
 * each value and its negated age, and stops at a sample that is too old or too far from its
 * reference. It then applies a polynomial fit (ordinal 0) or an impulse energy estimate (ordinal
 * 1), scales the result by 1000, and clamps it to plus or minus maxVelocity. Strategy and
 * differential mode are fixed at construction and set the minimum sample count.
 */
package unnamed;

public final class VelocityTracker2 {

    public final boolean differential;

    public final VelocityStrategy strategy;

    public final int minSampleCount;

    public final VelocitySample[] samples;

    public final float[] dataSamples;

    public final float[] timeSamples;

    public final float[] coefficients;

    /**
     * Slot of the newest sample; it starts at 0, so the first addSample writes slot 1 and slot 0
     * is filled only after wrap-around.
     */
    public int index;

    public VelocityTracker2() {
        this(false, VelocityStrategy.Lsq2);
    }

    public final void addSample(long time, float value) {
        // Wraps after the last slot; for example, index 19 advances to 0.
        int i = (this.index + 1) % 20;
        this.index = i;
        VelocitySample sample = this.samples[i];
        if (sample == null) {
            VelocitySample newSample = new VelocitySample();
            newSample.time = time;
            newSample.value = value;
            this.samples[i] = newSample;
            return;
        }
        sample.time = time;
        sample.value = value;
    }

    public final float computeVelocity(float maxVelocity) {
        // A non-positive maximum is only reported; the computation still runs.
        if (!(maxVelocity > 0.0f)) {
            Logger.reportError("maximumVelocity should be a positive value. You specified=" + maxVelocity);
        }
        int count = 0;
        int index = this.index;
        VelocitySample newestSample = this.samples[index];
        float velocity = 0.0f;
        if (newestSample != null) {
            VelocitySample previousSample = newestSample;
            // Walk backwards through the ring buffer while samples are recent and close together
            do {
                VelocitySample sample = this.samples[index];
                if (sample == null) {
                    break;
                }
                // For example, with the newest sample at time 1000 and this one at 930, the age is
                // 70, which passes the limit of 100, and the sample is stored at time -70.
                float age = (float) (newestSample.time - sample.time);
                float gap = Math.abs(sample.time - previousSample.time);
                // The gap is measured against the previous sample for ordinal 0 or differential
                // mode; for a non-differential impulse tracker it is measured against the newest
                // sample.
                previousSample = (this.strategy == VelocityStrategy.Lsq2 || this.differential) ? sample : newestSample;
                if (age > 100.0f || gap > 40.0f) {
                    break;
                }
                this.dataSamples[count] = sample.value;
                this.timeSamples[count] = -age;
                // Steps back one slot, wrapping from 0 to 19.
                index = (index == 0 ? 20 : index) - 1;
            } while (++count < 20);
            // With fewer samples than minSampleCount, velocity stays 0.
            if (count >= this.minSampleCount) {
                int ordinal = this.strategy.ordinal();
                if (ordinal == 0) {
                    float slope = 0.0f;
                    try {
                        // If the fit throws IllegalArgumentException, the slope stays 0 and the
                        // result is 0.
                        DensityUtil.fitPolynomial(this.timeSamples, this.dataSamples, count, this.coefficients);
                        slope = this.coefficients[1];
                    } catch (IllegalArgumentException ignored) {
                    }
                    // coefficients[1] is the linear term of the fit at time 0, which is the newest
                    // sample; it is scaled by 1000.
                    velocity = slope * 1000.0f;
                } else if (ordinal == 1) {
                    int last = count - 1;
                    float previousTime = this.timeSamples[last];
                    int j = last;
                    float energy = 0.0f;
                    // Runs from the oldest collected sample toward the newest (index 0), skipping
                    // segments whose two times are equal.
                    while (j > 0) {
                        int k = j - 1;
                        float time = this.timeSamples[k];
                        if (previousTime != time) {
                            // Differential mode takes the newer value alone as the segment's
                            // change, otherwise the value difference is used. The divisor is
                            // negative because older times are more negative, which turns
                            // older-minus-newer into a forward velocity.
                            float segmentVelocity = (this.differential ? -this.dataSamples[k] : this.dataSamples[j] - this.dataSamples[k]) / (previousTime - time);
                            float delta = segmentVelocity - (Math.signum(energy) * ((float) Math.sqrt(Math.abs(energy) * 2.0f)));
                            energy += Math.abs(segmentVelocity) * delta;
                            if (j == last) {
                                energy *= 0.5f;
                            }
                        }
                        j--;
                        previousTime = time;
                    }
                    // Converts the accumulated energy back into a velocity with sign(e) times
                    // sqrt(2|e|), the same formula used inside the loop.
                    velocity = (Math.signum(energy) * (float) Math.sqrt(Math.abs(energy) * 2.0f)) * 1000.0f;
                } else {
                    Logger2.unreachable();
                }
            }
        }
        // Zero and NaN both return 0; otherwise the sign is kept and the magnitude clamped, so
        // 2500 with a max of 2000 returns 2000 and -2500 returns -2000.
        if (velocity == 0.0f || Float.isNaN(velocity)) {
            return 0.0f;
        }
        if (velocity > 0.0f) {
            return velocity > maxVelocity ? maxVelocity : velocity;
        }
        return velocity < -maxVelocity ? -maxVelocity : velocity;
    }

    public VelocityTracker2(boolean differential, VelocityStrategy strategy) {
        this.differential = differential;
        this.strategy = strategy;
        // Differential mode with Lsq2 is rejected here; the throw null after Logger2.fail keeps
        // construction from completing even if fail returns.
        if (differential && strategy.equals(VelocityStrategy.Lsq2)) {
            Logger2.fail("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        // Ordinal 0 needs at least 3 samples and ordinal 1 at least 2; any other ordinal goes to
        // Logger2.unreachable.
        int i = strategy.ordinal();
        if (i != 0) {
            if (i == 1) {
                this.minSampleCount = 2;
            } else {
                Logger2.unreachable();
                throw null;
            }
        } else {
            this.minSampleCount = 3;
        }
        this.samples = new VelocitySample[20];
        this.dataSamples = new float[20];
        this.timeSamples = new float[20];
        this.coefficients = new float[3];
    }

    /**
     * The int argument is ignored; this constructor always builds a differential Impulse tracker.
     */
    public VelocityTracker2(int i) {
        this(true, VelocityStrategy.Impulse);
    }
}
