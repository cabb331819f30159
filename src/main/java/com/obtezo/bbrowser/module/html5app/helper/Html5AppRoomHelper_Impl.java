/*
 * Concrete Room database for h5 apps. The invalidation tracker watches the single table html5app.
 * The open helper wraps the configuration in a RoomOpenHelper with a schema delegate and hashes,
 * then passes it through a builder to the configured factory. Auto-migrations, auto-migration
 * specs and type converters are all declared empty.
 */
package com.obtezo.bbrowser.module.html5app.helper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import schema.SchemaDelegate;
import u1.c_2;
import u1.d_2;
import u1.f_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Html5AppRoomHelper_Impl extends Html5AppRoomHelper {
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so there are no shadow tables or views to track besides the named
        // table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "html5app");
    }

    @Override
    public final f_2 createOpenHelper(final DatabaseConfiguration configuration) {
        // Schema version 1 with its identity and legacy hashes
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new SchemaDelegate(this, 1, 8),
                "0ca3f506610f99611596110d28138f24", "06e049966b709daa1b3126c28b97a3bc");
        // The name and the open callback are assigned on the builder before the config is produced
        // from it on the following line.
        final c_2 _sqliteConfig = d_2.a(configuration.context);
        _sqliteConfig.b = configuration.name;
        _sqliteConfig.c = _openCallback;
        final d_2 _config = _sqliteConfig.a();
        // This cast requires the configured factory to be of the a8 type; any other factory throws
        // ClassCastException here.
        final f_2 _helper = ((a8.a_2) configuration.sqliteOpenHelperFactory).r(_config);
        return _helper;
    }

    @Override
    public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
        // Empty list: this database declares no auto-migrations.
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
        // Empty map: no DAO here requires type converters.
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        return _typeConvertersMap;
    }
}
