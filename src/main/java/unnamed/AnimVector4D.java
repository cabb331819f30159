/*
 * Holds four float components, all starting at 0. For an index outside 0..3, get returns 0 and set
 * does nothing instead of throwing. newVector gives a fresh all-zero vector of the same size.
 */
package unnamed;

/**
 * An animation vector of 4 component(s) (Compose's AnimationVector4D).
 */
public final class AnimVector4D extends AnimationVector {
    public final float[] values = new float[4];

    @Override
    public int getSize() {
        return 4;
    }

    @Override
    public float get(int index) {
        return index >= 0 && index < 4 ? this.values[index] : 0.0f;
    }

    @Override
    public void set(float value, int index) {
        if (index >= 0 && index < 4) {
            this.values[index] = value;
        }
    }

    @Override
    public AnimationVector newVector() {
        return new AnimVector4D();
    }
}
