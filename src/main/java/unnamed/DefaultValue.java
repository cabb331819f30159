/*
 * A singleton with no members: the private constructor leaves INSTANCE the only object, so callers
 * tell it apart by identity.
 */
package unnamed;

/**
 * The network image fetcher's default cache strategy (Coil's CacheStrategy.DEFAULT): the one
 * shared instance that WebResourceFactory's lazy cache strategy yields (LazyValueProvider kind
 * 28). No caller in the tree reads a member of it.
 */
public final class DefaultValue {
    public static final DefaultValue INSTANCE = new DefaultValue();

    private DefaultValue() {
    }
}
