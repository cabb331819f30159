/*
 * Contract for a drawing layer that records a draw block, takes size, pivot, clip and graphics
 * parameters, draws into a canvas, tests whether a point lies inside, and can be destroyed.
 */
package unnamed;

public interface RenderLayer {
    long measure(long constraints, boolean forcePreferred);

    void discardDisplayList();

    void draw(DrawCanvas canvas, DrawTarget parentLayer);

    void invalidate();

    boolean isPointInside(long point);

    void record(Function2 drawBlock, Supplier2 drawInterjection);

    void setClipBounds(MutableRect rect, boolean forceInvalidateOnValueChange);

    void setPivot(long pivot);

    void setSize(long size);

    float[] getUnderlyingMatrix_sQKQjiQ();

    void destroy();

    void setParams(GraphicsLayerParams params);
}
