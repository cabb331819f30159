package unnamed;

/**
 * One side of an image request's target size (Coil's Dimension): a PixelSize, or
 * DefaultDimension.INSTANCE when the side is undefined (the image's own size is used).
 */
public interface SizeDimension {
}
