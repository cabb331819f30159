/*
 * Keeps a zoom Matrix and applies it to an ImageView. getScale reads the matrix's x-scale entry
 * through a reused nine-float buffer.
 */
package unnamed;

import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * Pinch zoom of an image view: supportMatrix is the zoom applied on top of the base fit, up to
 * maxScale; applyMatrix shows it on the view.
 */
public class ZoomHelper {
    public final ImageView view;
    public final Matrix supportMatrix = new Matrix();
    public float maxScale = 3.0f;
    /**
     * Reused by every getScale call instead of allocating a new array each time.
     */
    private final float[] values = new float[9];

    public ZoomHelper(ImageView view) {
        this.view = view;
    }

    /** The current zoom factor (the matrix's x scale). */
    public float getScale() {
        this.supportMatrix.getValues(this.values);
        // An identity matrix gives 1; after postScale(2, 2) the result is 2.
        return this.values[Matrix.MSCALE_X];
    }

    public void applyMatrix() {
        // The MATRIX scale type is required: under other scale types the view computes its own
        // matrix and does not use the one set here.
        this.view.setScaleType(ImageView.ScaleType.MATRIX);
        this.view.setImageMatrix(this.supportMatrix);
    }
}
