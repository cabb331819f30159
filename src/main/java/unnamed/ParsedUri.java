/*
 * An immutable holder of a uri's text and parts. toString returns data, so concatenation and
 * logging show the whole uri.
 */
package unnamed;

/** A parsed uri of the image copies (Coil's Uri): data is the whole text, scheme and path its parts (null when absent). */
public final class ParsedUri {
    public final String data;
    public final String scheme;
    public final String path;

    public ParsedUri(String data, String scheme, String path) {
        this.data = data;
        this.scheme = scheme;
        this.path = path;
    }

    @Override
    public String toString() {
        return this.data;
    }
}
