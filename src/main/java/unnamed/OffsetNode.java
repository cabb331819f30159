/*
 * Immutable pair of x and y offsets that produces or refreshes a SizeNode carrying them. getState
 * builds a new node and setState overwrites both offsets on an existing one. Equality compares
 * both values through su0.b, and the hash combines both floats with factor 31.
 */
package unnamed;

final class OffsetNode extends StateHolder {
    public final float offsetX;
    public final float offsetY;

    public OffsetNode(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final ChartFragment getState() {
        SizeNode fragment = new SizeNode();
        fragment.offsetX = this.offsetX;
        fragment.offsetY = this.offsetY;
        return fragment;
    }

    @Override
    public final void setState(ChartFragment fragment) {
        // Any ChartFragment that is not a SizeNode throws ClassCastException here.
        SizeNode wrapperMeasure = (SizeNode) fragment;
        wrapperMeasure.offsetX = this.offsetX;
        wrapperMeasure.offsetY = this.offsetY;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof OffsetNode) {
            OffsetNode otherNode = (OffsetNode) other;
            if (su0.b(this.offsetX, otherNode.offsetX) && su0.b(this.offsetY, otherNode.offsetY)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.offsetX);
        return (result * 31) + Float.hashCode(this.offsetY);
    }
}
