/*
 * Value holder that bundles a bitmap, a canvas, a draw scope and a path handle, each nullable and
 * publicly mutable, and gives them field-wise equality, hashing and a text form. equals compares
 * the four fields pairwise through StringUtils.isEqual, and hashCode folds them in the same order
 * with the multiplier 31.
 */
package unnamed;

public final class BorderCache {
    public BitmapHolder imageBitmap = null;
    public CanvasHandle canvas = null;
    public DrawScopeHandle canvasDrawScope = null;
    public PathHandle borderPath = null;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BorderCache) {
                BorderCache borderCache = (BorderCache) obj;
                if (StringUtils.isEqual(this.imageBitmap, borderCache.imageBitmap)
                        && StringUtils.isEqual(this.canvas, borderCache.canvas)
                        && StringUtils.isEqual(this.canvasDrawScope, borderCache.canvasDrawScope)
                        && StringUtils.isEqual(this.borderPath, borderCache.borderPath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        BitmapHolder bitmapHolder = this.imageBitmap;
        // A null field adds 0, so when only borderPath is set with hash h the result is exactly h.
        // Changing a field after the object is placed in a hash-based collection changes its hash.
        int iHashCode = (bitmapHolder == null ? 0 : bitmapHolder.hashCode()) * 31;
        CanvasHandle canvasImageBitmap = this.canvas;
        int iHashCode2 = (iHashCode + (canvasImageBitmap == null ? 0 : canvasImageBitmap.hashCode())) * 31;
        DrawScopeHandle canvasDrawScope = this.canvasDrawScope;
        int iHashCode3 = (iHashCode2 + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode())) * 31;
        PathHandle path = this.borderPath;
        return iHashCode3 + (path != null ? path.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ")";
    }
}
