/*
 * Concrete Room database for response-replacement rules, built the same way as the h5 app
 * database. Its invalidation tracker watches the single table replace_response. The open helper
 * wraps the configuration in a RoomOpenHelper with its own schema delegate and hashes, then builds
 * through the configured factory. It declares no auto-migrations or specs. Unlike the h5 app
 * database, it registers ReplaceResponseDao in the type-converter map.
 */
package com.obtezo.bbrowser.module.replaceresp.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import replaceresp.ReplaceResponseDao;
import schema.SchemaDelegate;
import u1.c_2;
import u1.d_2;
import u1.f_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReplaceResponseRoomHelper_Impl extends ReplaceResponseRoomHelper {

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views, so only replace_response is tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "replace_response");
    }

    @Override
    public final f_2 createOpenHelper(final DatabaseConfiguration configuration) {
        // Schema version 1 with its identity and legacy hashes
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new SchemaDelegate(this, 1, 10),
                "712b50ac9c4d3772d5367680e6cfd2de", "c947c52f49accb3dad8655e7912d00f1");
        // The name and callback must be set on the builder before the config is produced from it
        // on the following line.
        final c_2 _sqliteConfig = d_2.a(configuration.context);
        _sqliteConfig.b = configuration.name;
        _sqliteConfig.c = _openCallback;
        final d_2 _config = _sqliteConfig.a();
        // A factory of any other type than the a8 one throws ClassCastException at this cast.
        final f_2 _helper = ((a8.a_2) configuration.sqliteOpenHelperFactory).r(_config);
        return _helper;
    }

    @Override
    public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
        final List<r1.a_2> _autoMigrations = Arrays.asList(new r1.a_2[0]);
        return _autoMigrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final Set<Class<?>> _specsSet = new HashSet<Class<?>>();
        return _specsSet;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO to an empty list, meaning Room records it but it requires no converters.
        _typeConvertersMap.put(ReplaceResponseDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
