/*
 * Wraps every non-relative corner size in a CornerOffsetShape offset by the negated result of the
 * shape's j(), while a RelativeCornerSize is returned unchanged.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;

public final class CornerOffsetTransform implements ValueTransformer {
    public final com.google.android.material.shape.a shape;

    public CornerOffsetTransform(com.google.android.material.shape.a shape) {
        this.shape = shape;
    }

    @Override
    public CornerSize transform(CornerSize cornerSize) {
        if (cornerSize instanceof RelativeCornerSize) {
            return cornerSize;
        }
        return new CornerOffsetShape(-this.shape.j(), cornerSize);
    }
}
