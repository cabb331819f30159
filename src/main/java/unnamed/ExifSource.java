/*
 * Passes every read, skip and close through to the wrapped stream, and changes only what
 * available() reports.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * The stream ExifInterface reads (Coil's ExifInterfaceInputStream): it reports a large
 * available() until the end, so ExifInterface does not stop reading the stream early.
 */
public final class ExifSource extends InputStream {
    /**
     * 1024^3 = 1,073,741,824 bytes, which still fits in an int.
     */
    private static final int GIGABYTE_IN_BYTES = 1024 * 1024 * 1024;
    private final InputStream delegate;
    /**
     * Stays at one gigabyte until a read returns -1, then stays at 0 for good; skips never change
     * it.
     */
    private int availableBytes = GIGABYTE_IN_BYTES;

    public ExifSource(InputStream delegate) {
        this.delegate = delegate;
    }

    @Override
    public int read() throws IOException {
        return interceptBytesRead(delegate.read());
    }

    @Override
    public int read(byte[] b) throws IOException {
        return interceptBytesRead(delegate.read(b));
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return interceptBytesRead(delegate.read(b, off, len));
    }

    @Override
    public long skip(long n) throws IOException {
        return delegate.skip(n);
    }

    @Override
    public int available() {
        // The wrapped stream's own available() is never consulted; the answer depends on the
        // end-of-stream flag alone.
        return availableBytes;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    private int interceptBytesRead(int bytesRead) {
        // Only -1 means end of stream; a read of 0 bytes leaves the count as it was.
        if (bytesRead == -1) {
            availableBytes = 0;
        }
        return bytesRead;
    }
}
