/*
 * A supplier that builds a new DAO on the held database each time get is called; the index picks
 * which type.
 */
package unnamed;

import bz.data.abp.AdblockDB_Impl;

/**
 * Builds one DAO of AdblockDB for its lazy holder: 0 AdblockRuleFileDao (raw queries on the rule
 * files), 1 RuleDao, 2 StatusDao, 3 CustomRuleDao, 4 HistoryDao.
 */
public final class AdblockDaoFactory implements Supplier2 {
    public final AdblockDB_Impl database;
    public final int index;

    public AdblockDaoFactory(AdblockDB_Impl database, int index) {
        this.database = database;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                return new AdblockRuleFileDao(database);
            case 1:
                return new RuleDao(database);
            case 2:
                return new StatusDao(database);
            case 3:
                return new CustomRuleDao(database);
            // Any index outside 0 to 3 gives a HistoryDao, negative ones included.
            default:
                return new HistoryDao(database);
        }
    }
}
