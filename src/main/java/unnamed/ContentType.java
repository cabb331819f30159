/*
 * Wraps an OkHttp MediaType and exposes its declared charset and its text form.
 */
package unnamed;

import java.nio.charset.Charset;

import okhttp3.MediaType;

/** A request body's media type (OkHttp's MediaType). */
public final class ContentType {
    public final MediaType mediaType;

    public ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** The charset the type declares, null when it declares none. */
    public static Charset charsetOf(ContentType type) {
        // With null as the default, a missing charset parameter gives null; type itself must not
        // be null.
        return type.mediaType.charset(null);
    }

    @Override
    public String toString() {
        // Uses the media type's own string, such as "text/plain; charset=utf-8".
        return this.mediaType.toString();
    }
}
