/*
 * Two ByteStrings built once from six-character ASCII text, for comparing with the first bytes of
 * a source.
 */
package unnamed;

import okio.ByteString;

/** The two signatures a GIF file starts with. */
public final class MagicHeaders {
    public static final ByteString first = ByteString.encodeUtf8("GIF87a");
    public static final ByteString second = ByteString.encodeUtf8("GIF89a");

    private MagicHeaders() {
    }
}
