/*
 * Holds one float component, starting at 0. For any index other than 0, get returns 0 and set does
 * nothing instead of throwing. newVector gives a fresh all-zero vector of the same size.
 */
package unnamed;

/**
 * An animation vector of 1 component(s) (Compose's AnimationVector1D).
 */
public final class AnimVector1D extends AnimationVector {
    public final float[] values = new float[1];

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public float get(int index) {
        return index >= 0 && index < 1 ? this.values[index] : 0.0f;
    }

    @Override
    public void set(float value, int index) {
        if (index >= 0 && index < 1) {
            this.values[index] = value;
        }
    }

    @Override
    public AnimationVector newVector() {
        return new AnimVector1D();
    }
}
