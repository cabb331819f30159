/*
 * Passes a wrapped source's bytes through to the reader while patching GIF frame delays. read
 * fills an internal buffer through request, finds each delay block with indexOf, and hands bytes
 * on with write. The buffer holds bytes that were read ahead but not yet given out, and it keeps
 * them between read calls.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;
import okio.ForwardingSource;
import okio.Source;

/**
 * Reads a GIF and rewrites, as it goes, every frame delay below 2 hundredths of a second to 10
 * (Coil's FrameDelayRewritingSource), since decoders treat such delays as "as fast as possible".
 * A frame delay sits in a graphic control extension: 21 F9 04, a flags byte, the delay (two
 * bytes, little endian), the transparent colour index and a 00 terminator.
 */
public final class DecompressingSource extends ForwardingSource {
    private static final ByteString FRAME_DELAY_START_MARKER = ByteString.decodeHex("21F904");
    private static final int MINIMUM_FRAME_DELAY = 2;
    private static final int DEFAULT_FRAME_DELAY = 10;

    private final Buffer buffer = new Buffer();

    public DecompressingSource(Source delegate) {
        super(delegate);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        request(byteCount);
        if (buffer.size() == 0L) {
            // An empty buffer after the fill means the wrapped source is exhausted; a request for
            // 0 bytes gets 0 instead of -1.
            return byteCount == 0L ? 0L : -1L;
        }
        long bytesWritten = 0L;
        while (true) {
            long index = indexOf(FRAME_DELAY_START_MARKER);
            if (index == -1L) {
                break;
            }
            // Everything up to and including the marker passes through unchanged.
            bytesWritten += write(sink, index + FRAME_DELAY_START_MARKER.size());
            // flags, delay (2 bytes), transparent index, terminator
            if (!request(5)) {
                break;
            }
            // A fifth byte other than the 00 terminator is taken to mean this is no delay block,
            // and the scan stops for this read.
            if (buffer.getByte(4) != 0) {
                break;
            }
            // Bytes 01 00 give 1, which is rewritten to 10; bytes 00 01 give 256, which is left
            // alone.
            int delay = (buffer.getByte(1) & 0xff) | ((buffer.getByte(2) & 0xff) << 8);
            if (delay < MINIMUM_FRAME_DELAY) {
                sink.writeByte(buffer.getByte(0));
                sink.writeByte(DEFAULT_FRAME_DELAY);
                sink.writeByte(0);
                // Only the flags and the old delay are dropped; the transparent index and the
                // terminator stay buffered and go out unchanged.
                buffer.skip(3);
            }
        }
        if (bytesWritten < byteCount) {
            bytesWritten += write(sink, byteCount - bytesWritten);
        }
        return bytesWritten == 0L ? -1L : bytesWritten;
    }

    private long indexOf(ByteString bytes) throws IOException {
        long index = -1L;
        while (true) {
            index = buffer.indexOf(bytes.getByte(0), index + 1);
            if (index == -1L) {
                return -1L;
            }
            // Reads ahead until the full marker is buffered; if the stream ends first, there is no
            // match.
            if (!request(index + bytes.size())) {
                return -1L;
            }
            if (buffer.rangeEquals(index, bytes)) {
                return index;
            }
        }
    }

    private long write(Buffer sink, long byteCount) throws IOException {
        // Buffer.read gives -1 on an empty buffer; clamping to 0 keeps the running count from
        // dropping.
        return Math.max(buffer.read(sink, byteCount), 0L);
    }

    private boolean request(long byteCount) throws IOException {
        if (buffer.size() >= byteCount) {
            return true;
        }
        long toRead = byteCount - buffer.size();
        return super.read(buffer, toRead) == toRead;
    }
}
