/*
 * Declares the adblock database's five DAO accessors, left abstract for a subclass to supply, plus
 * one shared instance that AppProvider builds lazily on first read.
 */
package bz.data.abp;

import unnamed.AdblockRuleFileDao;
import unnamed.AppDatabase;
import unnamed.CustomRuleDao;
import unnamed.HistoryDao;
import unnamed.AppProvider;
import unnamed.LazyValue;
import unnamed.RuleDao;
import unnamed.StatusDao;

public abstract class AdblockDB extends AppDatabase {


    public abstract AdblockRuleFileDao settingsDao();

    public abstract RuleDao ruleDao();

    public abstract CustomRuleDao customRuleDao();

    public abstract StatusDao statusDao();

    public abstract HistoryDao historyDao();

    public static final LazyValue databaseLazy = new LazyValue(new AppProvider(8));

}
