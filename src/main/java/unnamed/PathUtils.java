/*
 * Exposes the platform's directory separator, as okio reports it, as a constant.
 */
package unnamed;

/** Path helpers of the image copies: SEPARATOR is okio's directory separator. */
public final class PathUtils {
    public static final String SEPARATOR = okio.Path.DIRECTORY_SEPARATOR;

    private PathUtils() {
    }
}
