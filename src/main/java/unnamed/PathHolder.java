/*
 * Wraps one android Path, created fresh or passed in. combine maps Compose's operation codes onto
 * Path.Op and writes the result into this path. recycle clears the path and hands the holder to
 * PathPool, which later hands it out again through obtain.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A Compose Path backed by an android.graphics.Path (Compose's AndroidPath): the native path, a
 * reusable RectF for rectangle operations, path boolean operations, and recycling into PathPool.
 */
public final class PathHolder implements OutlinePath {
    public final Path path;
    /**
     * Starts as null.
     */
    public RectF rect;

    public PathHolder() {
        this(new Path());
    }

    public PathHolder(Path path) {
        this.path = path;
    }

    /**
     * This path becomes the result of operation op on first and second (Compose's
     * PathOperation: 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). Returns
     * whether the operation succeeded.
     */
    public boolean combine(OutlinePath first, OutlinePath second, int op) {
        Path.Op nativeOp;
        switch (op) {
            case 0:
                nativeOp = Path.Op.DIFFERENCE;
                break;
            case 1:
                nativeOp = Path.Op.INTERSECT;
                break;
            case 3:
                nativeOp = Path.Op.XOR;
                break;
            case 4:
                nativeOp = Path.Op.REVERSE_DIFFERENCE;
                break;
            // Code 2 and any unknown code both mean union.
            default:
                nativeOp = Path.Op.UNION;
                break;
        }
        // Both arguments are cast to PathHolder, so any other OutlinePath throws
        // ClassCastException. The result replaces this path's contents, and false means the native
        // operation failed.
        return path.op(((PathHolder) first).path, ((PathHolder) second).path, nativeOp);
    }

    /** Clears the path and hands it back to PathPool for reuse. */
    public void recycle() {
        // Reset before release, so the next obtain returns an empty path.
        path.reset();
        PathPool.release(this);
    }
}
