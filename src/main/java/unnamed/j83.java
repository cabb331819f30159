package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/**
 * The journal writer of the disk cache jr0: okio's buffered sink (Okio.buffer) over a sink, with
 * the writes the journal needs.
 */
public final class j83 implements Closeable, Flushable {
    public final BufferedSink sink;

    public j83(Sink sink) {
        this.sink = Okio.buffer(sink);
    }

    public j83 writeUtf8(String text) throws IOException {
        this.sink.writeUtf8(text);
        return this;
    }

    public j83 writeByte(int b) throws IOException {
        this.sink.writeByte(b);
        return this;
    }

    public j83 writeDecimalLong(long value) throws IOException {
        this.sink.writeDecimalLong(value);
        return this;
    }

    @Override
    public void flush() throws IOException {
        this.sink.flush();
    }

    @Override
    public void close() throws IOException {
        this.sink.close();
    }
}
