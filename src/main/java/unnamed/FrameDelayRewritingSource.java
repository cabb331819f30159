/*
 * Reads ahead from the wrapped source into a private buffer, finds each four-byte marker in it,
 * and edits the bytes after a marker before they reach the caller's sink. read drives the search.
 * indexOf, write and request all work on the same buffer. request is the only way bytes come in
 * from the delegate, so every edit happens before those bytes leave.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;
import okio.ForwardingSource;
import okio.Source;

/**
 * Rewrites the frame delays of a GIF as it is read (Coil's FrameDelayRewritingSource): a frame
 * delay below 2 (20 ms), which decoders play as fast as they can, becomes 10 (100 ms), as
 * browsers do.
 */
public final class FrameDelayRewritingSource extends ForwardingSource {
    // The start of a graphics control extension block.
    private static final ByteString FRAME_DELAY_START_MARKER = ByteString.decodeHex("0021F904");
    private static final int FRAME_DELAY_START_MARKER_SIZE = 4;
    private static final int MINIMUM_FRAME_DELAY = 2;
    private static final int DEFAULT_FRAME_DELAY = 10;

    // Bytes read ahead, so they can be changed before they are handed on.
    private final Buffer buffer = new Buffer();

    public FrameDelayRewritingSource(Source delegate) {
        super(delegate);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // Fills the buffer up to byteCount first. If it is still empty, the delegate is exhausted,
        // so the method returns -1, or 0 for a zero-byte request.
        request(byteCount);
        if (buffer.size() == 0L) {
            return byteCount == 0L ? 0L : -1L;
        }
        long bytesWritten = 0L;
        while (true) {
            long index = indexOf(FRAME_DELAY_START_MARKER);
            if (index == -1L) {
                break;
            }
            // Everything up to the end of the marker goes through unchanged.
            bytesWritten += write(sink, index + FRAME_DELAY_START_MARKER_SIZE);
            // The block must end where a graphics control extension ends.
            if (!request(5) || buffer.getByte(4) != 0) {
                continue;
            }
            // Byte 1 is the low byte of the little-endian delay. For a delay of 1, the packed byte
            // is copied, 10 and 0 are written as the new delay, and the three old bytes are
            // skipped. The transparent index and terminator stay buffered for the next write.
            if (buffer.getByte(1) < MINIMUM_FRAME_DELAY) {
                sink.writeByte(buffer.getByte(0));
                sink.writeByte(DEFAULT_FRAME_DELAY);
                sink.writeByte(0);
                buffer.skip(3);
            }
        }
        // Whatever follows the last marker is passed on, up to the rest of byteCount.
        if (bytesWritten < byteCount) {
            bytesWritten += write(sink, byteCount - bytesWritten);
        }
        return bytesWritten == 0L ? -1L : bytesWritten;
    }

    private long indexOf(ByteString bytes) throws IOException {
        // Starting at -1 makes the first search begin at index 0; each miss resumes one past the
        // failed candidate.
        long index = -1L;
        while (true) {
            index = buffer.indexOf(bytes.getByte(0), index + 1);
            if (index == -1L) {
                break;
            }
            // A first-byte hit counts only when the whole marker is buffered at that index; a
            // result of -1 means the buffer holds no marker.
            if (request(bytes.size()) && buffer.rangeEquals(index, bytes)) {
                break;
            }
        }
        return index;
    }

    private long write(Buffer sink, long byteCount) throws IOException {
        // Buffer.read returns -1 on an empty buffer; clamping to 0 keeps the running totals in
        // read from dropping.
        return Math.max(buffer.read(sink, byteCount), 0L);
    }

    private boolean request(long byteCount) throws IOException {
        if (buffer.size() >= byteCount) {
            return true;
        }
        // Reads only the shortfall, for example 3 bytes when 2 of 5 are buffered. The result is
        // true only when that single read supplies all of them.
        long toRead = byteCount - buffer.size();
        return super.read(buffer, toRead) == toRead;
    }
}
