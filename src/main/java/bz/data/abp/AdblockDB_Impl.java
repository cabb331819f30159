/*
 * Concrete adblock database in which each DAO accessor returns an instance that AdblockDaoFactory
 * builds on first use, keyed by a distinct index and cached in its own LazyValue. Schema opening
 * goes through RoomSchemaDelegate. Change tracking and table clearing both cover the same three
 * adblock tables. No auto-migrations or type converters are declared.
 */
package bz.data.abp;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AdblockDaoFactory;
import unnamed.AdblockRuleFileDao;
import unnamed.CustomRuleDao;
import unnamed.HistoryDao;
import unnamed.LazyValue;
import unnamed.RoomSchemaDelegate;
import unnamed.RuleDao;
import unnamed.StatusDao;

public final class AdblockDB_Impl extends AdblockDB {

    /**
     * Factory indexes 0 through 4 select which DAO a holder builds. In this class each holder is
     * read only by its matching accessor, so repeated calls return the same cached DAO.
     */
    public final LazyValue settingsDaoHolder = new LazyValue(new AdblockDaoFactory(this, 0));

    public final LazyValue ruleDaoHolder = new LazyValue(new AdblockDaoFactory(this, 1));

    public final LazyValue statusDaoHolder = new LazyValue(new AdblockDaoFactory(this, 2));

    public final LazyValue customRuleDaoHolder = new LazyValue(new AdblockDaoFactory(this, 3));

    public final LazyValue historyDaoHolder = new LazyValue(new AdblockDaoFactory(this, 4));
    public static final int schemaVersion = 0;

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
        final LinkedHashMap viewTables = new LinkedHashMap<>();
        // Observes these three tables by name, with empty shadow-table and view maps.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "adblock_rule_file", "adblock_custom_rule", "adblock_rule_status");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new RoomSchemaDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        // Maps every DAO class to an empty list, telling Room that none of them needs a type
        // converter.
        final LinkedHashMap _typeConvertersMap = new LinkedHashMap<>();
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(AdblockRuleFileDao.class), CollectionsKt.emptyList());
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(RuleDao.class), CollectionsKt.emptyList());
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(StatusDao.class), CollectionsKt.emptyList());
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(CustomRuleDao.class), CollectionsKt.emptyList());
        _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(HistoryDao.class), CollectionsKt.emptyList());
        return _typeConvertersMap;
    }


    @Override
    public final RuleDao ruleDao() {
        // The cast is needed because getValue's result is untyped here, and the first call is what
        // triggers the factory.
        return (RuleDao) ruleDaoHolder.getValue();
    }

    @Override
    public final CustomRuleDao customRuleDao() {
        return (CustomRuleDao) customRuleDaoHolder.getValue();
    }

    @Override
    public final StatusDao statusDao() {
        return (StatusDao) statusDaoHolder.getValue();
    }

    @Override
    public final HistoryDao historyDao() {
        return (HistoryDao) historyDaoHolder.getValue();
    }

    @Override
    public final AdblockRuleFileDao settingsDao() {
        return (AdblockRuleFileDao) settingsDaoHolder.getValue();
    }

    @Override
    public final void clearAllTables() {
        // Empties the same three tables the invalidation tracker watches, passing false for the
        // foreign-key flag.
        performClear(false, "adblock_rule_file", "adblock_custom_rule", "adblock_rule_status");
    }
}
