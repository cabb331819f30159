/*
 * Adds one query on top of AnimatorSource: a FloatRect bounding the path.
 */
package unnamed;

/**
 * A path of the drawing copy that can measure itself (Compose's Path.getBounds): computeBounds
 * gives the bounds of its control points.
 */
public interface AnimatorHost extends AnimatorSource {
    FloatRect computeBounds();
}
