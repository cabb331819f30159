package module.search;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.TypeKeys;
import unnamed.TableTracker;
import unnamed.Lazy;
import unnamed.OpenHelperFactory;
import unnamed.TaskDispatcher3;
import unnamed.EmptyValue;
import unnamed.ConfigHolder2;
import unnamed.RoomSchemaDelegate;

/**
 * Room database for the "history_search" table with no auto-migrations.
 */
public final class _SearchHisDB_Impl extends _SearchHisDB {
    public final Lazy holder;

    @Override
    public final List a(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final TableTracker b() {
        return new TableTracker(this, new LinkedHashMap(),
                new LinkedHashMap(), "history_search");
    }

    @Override
    public final OpenHelperFactory c() {
        return new RoomSchemaDelegate(this);
    }

    @Override
    public final Set e() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap f() {
        LinkedHashMap map = new LinkedHashMap();
        map.put(TypeKeys.keyOf(ConfigHolder2.class), EmptyValue.INSTANCE);
        return map;
    }

    public _SearchHisDB_Impl() {
        // The DAO is built on first searchHisDao() call and the same instance is returned
        // afterwards.
        holder = new Lazy(new TaskDispatcher3(14, this));
    }

    @Override
    public final ConfigHolder2 searchHisDao() {
        return (ConfigHolder2) holder.getValue();
    }
}
