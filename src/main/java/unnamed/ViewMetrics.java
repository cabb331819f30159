/*
 * Mutable size, pivot, start point, scale and visibility values; scale starts at 1.0 and the rest
 * at zero or false.
 */
package unnamed;

public final class ViewMetrics {
    public int width;
    public int height;
    public float pivotX;
    public float pivotY;
    public float startX;
    public float startY;
    public float scale = 1.0f;
    public boolean visible;
}
