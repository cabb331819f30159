/*
 * Closeable, flushable byte sink that takes byteCount bytes from a Buffer2 and exposes a Deadline.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface TimedSink extends Closeable, Flushable {
    void write(long byteCount, Buffer2 source);

    void close();

    void flush();

    Deadline timeout();
}
