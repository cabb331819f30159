/*
 * Wraps an okio source so the last read failure stays available after a caller swallows it.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * A source that records the exception a read throws (Coil's ExceptionCatchingSource): the
 * bitmap decoder swallows read failures, so the decoder checks {@link #exception} afterwards.
 */
public final class ExceptionCatchingStream extends ForwardingSource {
    /**
     * Null until a read fails; a later failure replaces an earlier one.
     */
    public Exception exception;

    public ExceptionCatchingStream(Source delegate) {
        super(delegate);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (IOException | RuntimeException e) {
            // The exception is recorded, then rethrown, so the reader still sees it; Errors pass
            // through unrecorded.
            this.exception = e;
            throw e;
        }
    }
}
