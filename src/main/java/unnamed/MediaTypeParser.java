/*
 * Parses text with OkHttp and wraps the resulting MediaType in the program's ContentType.
 */
package unnamed;

import okhttp3.MediaType;

/** OkHttp's MediaType.get: parses a media type, IllegalArgumentException when it is malformed. */
public final class MediaTypeParser {
    private MediaTypeParser() {
    }

    public static ContentType parse(String text) {
        return new ContentType(MediaType.get(text));
    }
}
