/*
 * Wraps a Source that is already available as a PendingSource: isPending always reports false and
 * getSource returns the wrapped Source.
 */
package unnamed;

public final class DelegatingSource implements PendingSource {
    public final Source source;

    public DelegatingSource(Source source) {
        this.source = source;
    }

    @Override
    public final Source getSource() {
        return this.source;
    }

    @Override
    public final boolean isPending() {
        return false;
    }
}
