/*
 * Declares the search history database's single data access object, reached through
 * searchHisDao().
 */
package module.search;

import unnamed.AppDatabase;
import unnamed.ConfigHolder2;

/**
 * The search history database ("db_history_search", table history_search). _SearchHisDB_Impl
 * supplies the DAO.
 */
public abstract class _SearchHisDB extends AppDatabase {

    public abstract ConfigHolder2 searchHisDao();
}
