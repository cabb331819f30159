package unnamed;

/**
 * An image of an image-load result (Coil's Image role in DispatchHolder.execute's crossfade);
 * ImageFactory.toDrawable turns it into a drawable.
 */
public interface PlaceholderImage {
}
