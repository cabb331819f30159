package db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ClassReferences;
import unnamed.ComponentHolder;
import unnamed.EmptyValue;
import unnamed.LazyHolder;
import unnamed.OpenDelegate;
import unnamed.RoomSchemaDelegate;
import unnamed.TableChangeTracker;
import unnamed.TaskDispatcher;

public final class DB_Impl extends DB {

    public static final int ZERO = 0;
    public final LazyHolder daoLazy = new LazyHolder(new TaskDispatcher(24, this));

    @Override
    public final TableChangeTracker createInvalidationTracker() {
        // Only backup_log is tracked; both maps are passed empty.
        return new TableChangeTracker(this, new LinkedHashMap(), new LinkedHashMap(), "backup_log");
    }

    @Override
    public final OpenDelegate createOpenDelegate() {
        return new RoomSchemaDelegate(this);
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap linkedHashMap) {
        // No auto-migrations; a new empty list is returned on each call.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Registers one required converter, keyed by the class reference of ComponentHolder, with
        // EmptyValue.INSTANCE as its value.
        linkedHashMap.put(ClassReferences.of(ComponentHolder.class), EmptyValue.INSTANCE);
        return linkedHashMap;
    }

    @Override
    public final ComponentHolder getBackupLogDao() {
        return (ComponentHolder) this.daoLazy.getValue();
    }

}
