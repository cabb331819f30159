/*
 * A CornerSize that adds a fixed offset to another CornerSize and never returns less than zero.
 * Nested offsets are merged into one at construction, and equality and hashing use the inner size
 * and the offset.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class CornerOffsetShape implements CornerSize {
    public final CornerSize inner;
    public final float offset;

    public CornerOffsetShape(float f, CornerSize inner) {
        // Flattens chains: new CornerOffsetShape(2, new CornerOffsetShape(3, base)) stores base
        // with an offset of 5.
        while (inner instanceof CornerOffsetShape) {
            f += ((CornerOffsetShape) inner).offset;
            inner = ((CornerOffsetShape) inner).inner;
        }
        this.inner = inner;
        this.offset = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // Clamped at zero, for example an inner size of 4 with an offset of -6 gives 0.
        return Math.max(0.0f, this.inner.getCornerSize(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof CornerOffsetShape && this.inner.equals(((CornerOffsetShape) obj).inner) && this.offset == ((CornerOffsetShape) obj).offset;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.inner, Float.valueOf(this.offset)});
    }
}
