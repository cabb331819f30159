/*
 * Mutable and open to subclassing; its fields start at 0f and false until callers set them.
 */
package unnamed;

/**
 * Where an offset modifier places its content (Compose's OffsetNode): x and y in dp, and whether
 * the x offset follows the layout direction (relative).
 */
public class PlacementParams {
    public float offsetX;
    public float offsetY;
    public boolean relative;
}
