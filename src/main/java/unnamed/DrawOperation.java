/*
 * Shadow drawing step. Subclasses paint their part of a shadow onto canvas under matrix, using
 * paintHolder's paints and the given elevation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * One drawing step of a shape's shadow (Material's ShapePath.ShadowCompatOperation): draw paints
 * it on the canvas with the given transform, paints and elevation. DrawableGroup draws its
 * children in order.
 */
public abstract class DrawOperation {
    public abstract void draw(Matrix matrix, PaintHolder paintHolder, int shadowElevation, Canvas canvas);
}
