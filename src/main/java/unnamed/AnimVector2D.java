/*
 * Holds two float components, both starting at 0. For an index outside 0..1, get returns 0 and set
 * does nothing instead of throwing. newVector gives a fresh all-zero vector of the same size.
 */
package unnamed;

/**
 * An animation vector of 2 component(s) (Compose's AnimationVector2D).
 */
public final class AnimVector2D extends AnimationVector {
    public final float[] values = new float[2];

    @Override
    public int getSize() {
        return 2;
    }

    @Override
    public float get(int index) {
        return index >= 0 && index < 2 ? this.values[index] : 0.0f;
    }

    @Override
    public void set(float value, int index) {
        if (index >= 0 && index < 2) {
            this.values[index] = value;
        }
    }

    @Override
    public AnimationVector newVector() {
        return new AnimVector2D();
    }
}
