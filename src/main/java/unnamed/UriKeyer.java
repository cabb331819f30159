/*
 * Stores the kind that selects among the three keying rules; kind never changes after
 * construction.
 */
package unnamed;

/** A keyer of Uri data: kind 0 android.resource uris (with the night mode), 1 file uris (with the last-modified time), other kinds the uri itself. */
public final class UriKeyer {
    public final int kind;

    public UriKeyer(int kind) {
        this.kind = kind;
    }
}
