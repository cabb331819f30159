/*
 * Wraps a ByteString so callers index, cut and decode it through a small fixed set of calls; each
 * slice is a new wrapper.
 */
package unnamed;

import java.nio.charset.Charset;

import okio.ByteString;

/** A run of bytes (okio's ByteString) as the public-suffix lookup reads it. */
public final class ByteSequence {
    public final ByteString bytes;

    public ByteSequence(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return this.bytes.size();
    }

    public byte byteAt(int index) {
        // An index outside 0 until size throws.
        return this.bytes.getByte(index);
    }

    public ByteSequence slice(int start, int end) {
        // end is exclusive: slice(1, 3) of bytes a b c d gives b c.
        return new ByteSequence(this.bytes.substring(start, end));
    }

    public String toText(Charset charset) {
        // Decodes all the bytes with the given charset.
        return this.bytes.string(charset);
    }
}
