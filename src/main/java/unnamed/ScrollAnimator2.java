package unnamed;

public interface ScrollAnimator2 {
    /**
     * Called with a size, a layout direction and the density, and returns the outline shape for
     * them.
     */
    ShapeOutline animate(long size, LayoutOrientation direction, Density density);
}
