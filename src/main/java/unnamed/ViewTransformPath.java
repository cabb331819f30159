/*
 * Holds an index array and a float array and, as a TransformStep, composes the matrix that maps a
 * view into window coordinates. transformPoints resets the given matrix to identity, and
 * accumulateTransform recurses up the parent chain first, so the root's window location is applied
 * before each child's scroll, left/top offset and own matrix. Both arrays double as scratch space:
 * weights is overwritten as a temporary matrix, and indices receives the root's window location.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ViewTransformPath implements TransformStep {

    /**
     * Unboxes each Integer and Float pair by position; weightList needs at least as many entries
     * as indexList, and a null entry fails on unboxing.
     */
    public ViewTransformPath(ArrayList indexList, ArrayList weightList) {
        int size = indexList.size();
        indices = new int[size];
        weights = new float[size];
        for (int i = 0; i < size; i++) {
            indices[i] = (Integer) indexList.get(i);
            weights[i] = (Float) weightList.get(i);
        }
    }

    @Override
    public void transformPoints(View destination, float[] points) {
        ArrayUtils2.setIdentity(points);
        accumulateTransform(destination, points);
    }

    /** 自上而下累加 View 的平移、旋转、缩放变换。 */
    public void accumulateTransform(View destination, float[] points) {
        var p = destination.getParent();
        // Recursing before this view's own steps puts the parent chain's transform into points
        // first; for a view at left 10 with scrollX 4, the net x shift added at this level is 10 -
        // 4 = 6.
        if (p instanceof View) {
            var parent = (View) p;
            accumulateTransform(parent, points);
            float offset;
            // 减去滚动量
            offset = -(float) destination.getScrollX();
            ArrayUtils2.setIdentity(weights);
            ArrayUtils2.translate(offset, -(float) destination.getScrollY(), weights);
            MatrixOps.multiply(points, weights);
            // 加上父坐标系下的位置
            offset = destination.getLeft();
            ArrayUtils2.setIdentity(weights);
            ArrayUtils2.translate(offset, destination.getTop(), weights);
            MatrixOps.multiply(points, weights);
        } else {
            var offsetXY = indices;
            destination.getLocationInWindow(offsetXY);
            float offset;
            // 减去滚动量
            offset = -(float) destination.getScrollX();
            ArrayUtils2.setIdentity(weights);
            ArrayUtils2.translate(offset, -(float) destination.getScrollY(), weights);
            MatrixOps.multiply(points, weights);
            // 加上窗口内位置
            offset = offsetXY[0];
            ArrayUtils2.setIdentity(weights);
            ArrayUtils2.translate(offset, offsetXY[1], weights);
            MatrixOps.multiply(points, weights);
        }
        // 叠加 View 自身的 Matrix（旋转/缩放等）
        var matrix = destination.getMatrix();
        if (!matrix.isIdentity()) {
            Intrinsics.matrixToGl(weights, matrix);
            MatrixOps.multiply(points, weights);
        }
    }

    public final int[] indices;
    public final float[] weights;

    public ViewTransformPath(int source, int destination) {
        // Two stops spread evenly, at weights 0 and 1.
        indices = new int[]{source, destination};
        weights = new float[]{0, 1};
    }

    public ViewTransformPath(int source, int middle, int destination) {
        // The middle index sits at weight 0.5, halfway between the two ends.
        indices = new int[]{source, middle, destination};
        weights = new float[]{0, 0.5f, 1};
    }

    public ViewTransformPath(float[] weights) {
        this.weights = weights;
        indices = new int[2];
    }
}
