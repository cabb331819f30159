/*
 * Lets a second reader walk ahead in a buffered source while the upstream keeps every byte for its
 * next read.
 */
package unnamed;

import okio.BufferedSource;
import okio.ForwardingSource;

/**
 * Reads ahead in a buffered source without consuming it (okio's peek source): the decoder reads
 * the image header and the EXIF block from the same stream before decoding the pixels.
 */
public final class ExifStream extends ForwardingSource {
    public ExifStream(BufferedSource upstream) {
        super(upstream.peek());
    }
}
