/*
 * Adapts an android.graphics.Path to the drawing code's path types. Bounds come from computeBounds
 * into a fresh RectF, and draw combines two other BorderPaths into this one with Path.op.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Compose's AndroidPath on the drawing copy: an android Path, with the RectF it reuses for
 * rectangles (rect, null until first needed). Also the border path a BorderCache keeps.
 */
public final class BorderPath extends PathHandle implements AnimatorHost {
    public final Path path;
    public RectF rect;

    public BorderPath() {
        this(new Path());
    }

    public BorderPath(Path path) {
        this.path = path;
    }

    /** Path.reset: drops every contour. */
    public void reset() {
        this.path.reset();
    }

    /** Path.getBounds: the bounds of the path's control points. */
    public FloatRect getBounds() {
        RectF bounds = new RectF();
        // Uses a new RectF on each call, so results never share storage; an empty path gives all
        // zeros.
        this.path.computeBounds(bounds, true);
        return new FloatRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public FloatRect computeBounds() {
        return getBounds();
    }

    /**
     * Path.op: this path becomes path1 combined with path2 by operation (0 difference, 1 intersect,
     * 2 union, 3 xor, 4 reverse difference); false when the platform could not combine them.
     */
    public boolean draw(PathShape path1, PathShape path2, int operation) {
        Path.Op op;
        switch (operation) {
            case 0:
                op = Path.Op.DIFFERENCE;
                break;
            case 1:
                op = Path.Op.INTERSECT;
                break;
            case 2:
                op = Path.Op.UNION;
                break;
            case 3:
                op = Path.Op.XOR;
                break;
            // Every other value, such as 4 or 9, picks REVERSE_DIFFERENCE.
            default:
                op = Path.Op.REVERSE_DIFFERENCE;
                break;
        }
        // Both arguments must be BorderPaths, or the casts throw. This path is replaced by the
        // result, while path1 and path2 stay as they were.
        return this.path.op(((BorderPath) path1).path, ((BorderPath) path2).path, op);
    }
}
