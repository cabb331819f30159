/*
 * Mutable holder of one card's placement; its public fields are read and rewritten in place.
 */
package layoutinfo;

/** Where the echelon layout manager puts one card: its top edge and its scale. */
public final class ItemViewInfo {
    public int top;
    public float scale;

    public ItemViewInfo(int top, float scale) {
        this.top = top;
        this.scale = scale;
    }
}
