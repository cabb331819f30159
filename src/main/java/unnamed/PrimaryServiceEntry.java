/*
 * A fetcher entry whose only behaviour is to report priority 0.
 */
package unnamed;

/**
 * The network fetcher entry of the image loader's service list (the only fetcher entry).
 */
public final class PrimaryServiceEntry implements FetcherEntry {
    @Override
    public int priority() {
        return 0;
    }
}
