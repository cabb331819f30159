/*
 * Cache that builds a prepared Statement for each SQL string key from the owner's connection and
 * closes a Statement when KeyedCache reports its entry removed; 25 is passed to KeyedCache.
 */
package unnamed;

public final class ResourceReleaser extends KeyedCache {
    public final ConnectionHolder owner;

    public ResourceReleaser(ConnectionHolder owner) {
        super(25);
        this.owner = owner;
    }

    @Override
    public final Object create(Object key) {
        return owner.connection.prepare((String) key);
    }

    @Override
    public final void onRemoved(Object key, Object value, Object newValue) {
        try {
            AutoCloseable closeable = (Statement) value;
            closeable.close();
        } catch (Throwable error) {
            // close() may throw checked exceptions; sneakyThrow rethrows the same throwable
            // unwrapped, so callers of onRemoved see the original exception.
            throw sneakyThrow(error);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
