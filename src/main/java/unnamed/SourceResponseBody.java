/*
 * Wraps an okio BufferedSource so it can be used in try-with-resources: close closes the source,
 * and equality and hashing depend on the source alone.
 */
package unnamed;

import java.io.IOException;

public final class SourceResponseBody implements AutoCloseable {
    public final okio.BufferedSource source;

    public SourceResponseBody(okio.BufferedSource source) {
        this.source = source;
    }

    @Override
    public void close() throws IOException {
        this.source.close();
    }

    @Override
    public String toString() {
        return "SourceResponseBody(source=" + source + ")";
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so comparing with null returns false.
        if (!(o instanceof SourceResponseBody)) return false;
        SourceResponseBody that = (SourceResponseBody) o;
        return source.equals(that.source);
    }

    @Override
    public int hashCode() {
        return source.hashCode();
    }
}
