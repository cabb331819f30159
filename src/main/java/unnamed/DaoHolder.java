/*
 * Static access to the one AdblockDB: adblockDb() reads its lazy value, built on the first call,
 * and the other two methods fetch a DAO from it.
 */
package unnamed;

import bz.data.abp.AdblockDB;

/**
 * The ad-block database's DAOs (the lazily built AdblockDB): adRuleDao() the rule files
 * (adblock_rule_file), customRuleDao() the custom rules.
 */
public final class DaoHolder {
    private DaoHolder() {
    }

    public static AdblockDB adblockDb() {
        return (AdblockDB) AdblockDB.databaseLazy.getValue();
    }

    public static AdblockRuleFileDao adRuleDao() {
        return adblockDb().settingsDao();
    }

    public static CustomRuleDao customRuleDao() {
        return adblockDb().customRuleDao();
    }
}
