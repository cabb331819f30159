/*
 * Owns a buffered source for a response body. Closing this object closes that source, so a
 * try-with-resources block over it releases the body.
 */
package unnamed;

import okio.BufferedSource;

/** The body of a network response, read from its source. */
public final class SourceBody implements java.io.Closeable {
    public final BufferedSource source;

    public SourceBody(BufferedSource source) {
        this.source = source;
    }

    @Override
    public void close() throws java.io.IOException {
        source.close();
    }
}
