/*
 * Float rectangle edited in place by clipping, emptiness tests and offsetting by a packed x/y
 * pair.
 */
package unnamed;

public final class MutableRect {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    /**
     * Each edge only moves inward, so clipping by a disjoint rectangle leaves left past right or
     * top past bottom, which isEmpty reports.
     */
    public final void intersect(float f, float f2, float f3, float f4) {
        float f5 = f3;
        this.left = Math.max(f, this.left);
        this.top = Math.max(f2, this.top);
        this.right = Math.min(f5, this.right);
        this.bottom = Math.min(f4, this.bottom);
    }

    public final boolean isEmpty() {
        return (this.left >= this.right) | (this.top >= this.bottom);
    }

    // The offset is packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits
    public final void offset(long j) {
        // For example, high bits of 2.0f and low bits of -1.0f move left and right by 2 and top
        // and bottom by -1.
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        this.left += intBitsToFloat;
        this.top += intBitsToFloat2;
        this.right += intBitsToFloat;
        this.bottom += intBitsToFloat2;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + ScriptUtils.formatFloat(this.left) + ", " + ScriptUtils.formatFloat(this.top) + ", " + ScriptUtils.formatFloat(this.right) + ", " + ScriptUtils.formatFloat(this.bottom) + ')';
    }
}
