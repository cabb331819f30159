/*
 * Room database for the rule_file table that wires up the open helper, the change tracker and a
 * lazily built DAO. createOpenHelper wraps this database in an OpenDelegate, passes it with two
 * fixed strings to an OpenHelperCallback, and lets the configured factory build the helper. The
 * invalidation tracker watches only rule_file, with no shadow tables or views. abpRuleDao builds
 * one shared DAO whose adapters all point back at this database; no type converters,
 * auto-migrations or migration specs are declared.
 */
package com.obtezo.bbrowser.module.abp.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import dbutil.SqlUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import roomadapter.InsertionAdapter;
import roomconfig.OpenHelperConfiguration;
import roomhelper.OpenHelperCallback;
import roomimpl.ModificationAdapter;
import roomimpl.OpenDelegate;
import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;
import sqliteimpl.FrameworkOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AbpRuleFileRoomDB_Impl extends AbpRuleFileRoomDB {
    public volatile AbpRuleDao ruleFileDao;

    @Override
    public final SqlOpenHelper createOpenHelper(DatabaseConfiguration config) {

        OpenHelperCallback _openCallback = new OpenHelperCallback(config, new OpenDelegate(this), "3d65cd919aec6f6fee260a9f14329603", "6a790d43a12f34d674091fe222d20e46");
        Context context = config.context;
        OpenHelperConfiguration configuration = new OpenHelperConfiguration(context, config.name, _openCallback);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, _viewTables, "rule_file");
    }

    @Override
    public final void clearAllTables() {
        // The main-thread check comes before the database is opened or anything is deleted.
        super.assertNotMainThread();
        final SqlDatabase _db = super.getOpenHelper().openDatabase();
        try {
            // The delete runs in a transaction; endTransaction sits in finally, so the transaction
            // is closed even if the delete throws, and it commits only when
            // setTransactionSuccessful was reached.
            super.beginTransaction();
            _db.execSql("DELETE FROM `rule_file`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction ends, a full WAL checkpoint is requested; VACUUM runs only when
            // that check returns false.
            if (!SqlUtils.queryAndCheckTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSql("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AbpRuleDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(
            Map autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList();
        return _autoMigrations;
    }

    @Override
    public final AbpRuleDao abpRuleDao() {
        // Double-checked lazy init: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each building a DAO.
        if (ruleFileDao != null) {
            return ruleFileDao;
        } else {
            synchronized(this) {
                if(ruleFileDao == null) {
                    AbpRuleDao dao = new AbpRuleDao();
                    dao.database = this;
                    dao.insertionAdapter = new InsertionAdapter(this, 5);
                    dao.deletionAdapter = new ModificationAdapter(this, 8);
                    dao.updateAdapter = new ModificationAdapter(this, 9);
                    // The DAO gets its database and its insertion, deletion and update adapters
                    // before it is stored, so no caller can see a half-wired one.
                    ruleFileDao = dao;
                }
                return ruleFileDao;
            }
        }
    }
}
