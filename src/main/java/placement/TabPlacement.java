package placement;

/** Where the skid-right layout manager puts one tab: its left edge and its scale. */
public final class TabPlacement {
    public int left;
    public float scale;

    public TabPlacement(int left, float scale) {
        this.left = left;
        this.scale = scale;
    }
}
