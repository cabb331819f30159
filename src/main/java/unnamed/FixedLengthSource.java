/*
 * Wraps a source so that a read sequence must yield exactly expectedBytes: totalBytesRead is
 * checked after each delegate read, and an early end of stream or an overshoot fails with an
 * IOException.
 */
package unnamed;

import java.io.IOException;

public final class FixedLengthSource extends ForwardingSource {
    public final long expectedBytes;
    public final boolean throwOnEmptySource;
    public long totalBytesRead;

    public FixedLengthSource(ByteSource byteSource, long expectedBytes, boolean throwOnEmptySource) {
        super(byteSource);
        this.expectedBytes = expectedBytes;
        this.throwOnEmptySource = throwOnEmptySource;
    }

    @Override
    public final long read(long byteCount, Buffer2 sink) {
        try {
            sink.getClass();
            long bytesReadSoFar = this.totalBytesRead;
            long expected = this.expectedBytes;
            if (bytesReadSoFar > expected) {
                byteCount = 0;
            } else if (this.throwOnEmptySource) {
                long remaining = expected - bytesReadSoFar;
                if (remaining == 0) {
                    return -1L;
                }
                byteCount = Math.min(byteCount, remaining);
            }
            long read = this.delegate.read(byteCount, sink);
            if (read != -1) {
                this.totalBytesRead += read;
            }
            long total = this.totalBytesRead;
            // Overshoot is also caught when no clamp applied. keepSize counts the sink bytes
            // within the limit: expected 100, total 110, sink size 30 gives 20.
            if ((total < expected && read == -1) || total > expected) {
                if (read > 0 && total > expected) {
                    long keepSize = sink.size - (total - expected);
                    Buffer2 excess = new Buffer2();
                    excess.writeAll(sink);
                    sink.moveTo(keepSize, excess);
                    excess.clear();
                }
                throw new IOException("expected " + expected + " bytes but got " + this.totalBytesRead);
            }
            return read;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
