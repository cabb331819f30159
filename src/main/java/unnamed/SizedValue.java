/*
 * Immutable pair of a scale and an index; the constructor takes scale first.
 */
package unnamed;

public final class SizedValue {
    public final int index;
    public final float scale;

    public SizedValue(float scale, int index) {
        this.index = index;
        this.scale = scale;
    }
}
