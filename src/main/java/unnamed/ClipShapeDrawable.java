/*
 * Draws a material shape with a rectangle cut out of it. The rectangle lives in the ShapeState:
 * setClipBounds updates it and invalidates only on an actual change, and g clips it out of the
 * canvas around the superclass draw whenever it is not empty. mutate replaces the state with a new
 * ShapeState built from the old one, so later clip changes go to that new object.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A shape drawable that clips a rectangle out of the drawn shape.
 */
public final class ClipShapeDrawable extends com.google.android.material.shape.a {
    public static final int DEFAULT_FLAGS = 0;
    public ShapeState shapeState;

    public ClipShapeDrawable(ShapeAppearance shapeAppearance) {
        super(shapeAppearance);
        // The appearance must actually be a ShapeState, otherwise this cast throws
        // ClassCastException.
        this.shapeState = (ShapeState) shapeAppearance;
    }

    /**
     * Sets the rectangle that is clipped out of the drawn shape.
     */
    public final void setClipBounds(float left, float top, float right, float bottom) {
        RectF rectF = this.shapeState.s;
        if (left != rectF.left || top != rectF.top || right != rectF.right || bottom != rectF.bottom) {
            rectF.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    @Override
    public final void g(Canvas canvas) {
        if (this.shapeState.s.isEmpty()) {
            super.g(canvas);
            return;
        }
        // save and restore bracket the clip so it does not persist on the canvas after this draw.
        canvas.save();
        canvas.clipOutRect(this.shapeState.s);
        super.g(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        this.shapeState = new ShapeState(this.shapeState);
        return this;
    }
}
