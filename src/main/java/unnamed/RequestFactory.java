/*
 * Creates a Fetcher for a data object, given an image source and a loader.
 */
package unnamed;

public interface RequestFactory {
    Fetcher create(Object data, ImageSource2 source, ImageLoader loader);
}
