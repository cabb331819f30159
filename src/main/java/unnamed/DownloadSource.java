/*
 * An abstract holder through which image-loading code reads a load's outcome. Subclasses supply
 * getPlaceholder and getRequest, and Request carries nothing but its key.
 */
package unnamed;

/**
 * The result of an image load (Coil's ImageResult role in DispatchHolder.execute's crossfade):
 * the image it produced, if any, and the request it answers.
 */
public abstract class DownloadSource {
    /** The request of a load: key identifies what was loaded. */
    public static final class Request {
        public final Object key;

        public Request(Object key) {
            this.key = key;
        }
    }

    /** The image of the result, or null when there is none. */
    public abstract PlaceholderImage getPlaceholder();

    public abstract Request getRequest();
}
