/*
 * Holds a vector path's data, render path, paint properties and trim as public mutable fields. The
 * three dirty flags say which derived state needs rebuilding before the next draw. invalidate
 * forwards to the parent's listener.
 */
package unnamed;

/**
 * The drawable form of a vector path (Compose's PathComponent): the path data and its render
 * path, fill and stroke properties, trim, and dirty flags telling which derived state must be
 * rebuilt. Changing a property calls invalidate(), which tells the parent it must redraw.
 */
public final class PathBuilder {
    public PathCommand[] pathData;
    /**
     * Starts true so the first draw builds renderPath from pathData.
     */
    public boolean pathDirty = true;
    public final PathHolder renderPath = new PathHolder();
    public Object fillColor;
    public float fillAlpha = 1.0f;
    public Object strokeColor;
    public float strokeAlpha = 1.0f;
    public float strokeWidth;
    public Object strokeLineCap;
    public Object strokeLineJoin;
    /**
     * A stroke miter limit of 4 is the default used when no value is set.
     */
    public float strokeMiterLimit = 4.0f;
    public boolean strokeDirty = true;
    public float trimPathStart;
    /**
     * With start 0, end 1 and offset 0, trim keeps the whole path.
     */
    public float trimPathEnd = 1.0f;
    public float trimPathOffset;
    public boolean trimDirty = true;
    public Runnable invalidateListener;

    /**
     * With no listener set, a call does nothing.
     */
    public void invalidate() {
        if (invalidateListener != null) {
            invalidateListener.run();
        }
    }
}
