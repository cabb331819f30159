package unnamed;

public final class ComponentHolder {
    public final AppDatabase owner;
    public final EntityInsertAdapter lifecycleCallbacks;
    public final EntityInserter reflectiveCallbacks;

    /**
     * Both helpers are created with argument 0 and belong to the given database.
     */
    public ComponentHolder(AppDatabase appDatabase) {
        this.owner = appDatabase;
        this.lifecycleCallbacks = new EntityInsertAdapter(0);
        this.reflectiveCallbacks = new EntityInserter(0);
    }
}
