/*
 * Extends ByteString only to read and set its utf8 cache, so text made once can be reused without
 * decoding the bytes again.
 */
package unnamed;

import okio.ByteString;

/**
 * okio's ByteString made from the program's bytes; cachedText is the text it was made from
 * (ByteString's own utf8 cache).
 */
public class ByteHolder extends ByteString {
    public ByteHolder(byte[] data) {
        super(data);
    }

    public String getCachedText() {
        // Reads the same field that utf8() fills and reads.
        return getUtf8$okio();
    }

    public void setCachedText(String text) {
        setUtf8$okio(text);
    }
}
