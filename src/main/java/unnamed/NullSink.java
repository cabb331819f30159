/*
 * Discards everything written to it: write skips the given byte count from the source buffer,
 * while flush and close do nothing and timeout is NONE.
 */
package unnamed;

public final class NullSink implements TimedSink {
    @Override
    public final void write(long byteCount, Buffer2 source) {
        source.skip(byteCount);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() {
    }
}
