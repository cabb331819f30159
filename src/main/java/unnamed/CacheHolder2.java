/*
 * Keeps one AppDatabase with three inserters built in the constructor from fixed arguments 8, 7
 * and 8; final fields keep those instances.
 */
package unnamed;

public final class CacheHolder2 {
    public final AppDatabase source;
    public final EntityInsertAdapter primaryCache;
    public final EntityInserter secondaryCache;
    public final EntityInserter tertiaryCache;

    public CacheHolder2(AppDatabase appDatabase) {
        this.source = appDatabase;
        this.primaryCache = new EntityInsertAdapter(8);
        this.secondaryCache = new EntityInserter(7);
        this.tertiaryCache = new EntityInserter(8);
    }
}
