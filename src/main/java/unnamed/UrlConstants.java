/*
 * Exposes java.io.File.separator as a constant, which is "/" on Android.
 */
package unnamed;

/** The file system's path separator, as UrlHelper's URI parsing reads it. */
public final class UrlConstants {
    public static final String separator = java.io.File.separator;

    private UrlConstants() {
    }
}
