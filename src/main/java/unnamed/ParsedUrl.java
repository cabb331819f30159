/*
 * An immutable holder of a URI string and its decoded parts, all set once in the constructor.
 * toString returns data, so printing a ParsedUrl shows the full text.
 */
package unnamed;

/**
 * A parsed URI string (Coil's Uri, as UrlHelper.parseUrl/fileUri build it): the whole text, the
 * path separator, and the decoded scheme, authority and path (each null when absent).
 */
public final class ParsedUrl {
    public final String data;
    public final String separator;
    public final String scheme;
    public final String authority;
    public final String path;
    /** The whole text (data), as WebResourceFactory reads it. */
    public final String uriString;

    public ParsedUrl(String data, String separator, String scheme, String authority, String path) {
        this.data = data;
        this.separator = separator;
        this.scheme = scheme;
        this.authority = authority;
        this.path = path;
        // The same reference as data; both come from one constructor argument and never differ.
        this.uriString = data;
    }

    @Override
    public String toString() {
        return this.data;
    }
}
