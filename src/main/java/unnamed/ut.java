package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/**
 * okio's blackhole sink (Okio.blackhole()): every byte written is dropped. The disk cache DiskLruCache
 * writes its journal into it after rewriting the journal failed (BackgroundWorker kind 5).
 */
public final class ut implements Sink {
    public ut() {
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        source.skip(byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
