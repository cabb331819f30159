/*
 * Exposes the priority by which discovered fetchers are ranked, highest first.
 */
package unnamed;

/**
 * A fetcher found by service discovery (Coil's FetcherServiceLoaderTarget); entries are sorted by
 * priority, highest first.
 */
public interface FetcherEntry {
    int priority();
}
