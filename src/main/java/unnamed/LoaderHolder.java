/*
 * An immutable holder that pairs a loader with the single provider used to resolve its lists.
 */
package unnamed;

/** A loader with the provider that resolves its lists (MultiTaskRunner kind 5). */
public final class LoaderHolder {
    public final ListProviderWithInjector provider;

    public LoaderHolder(ListProviderWithInjector provider) {
        this.provider = provider;
    }
}
