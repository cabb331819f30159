/*
 * Abstract database holding a shared LazyValue instance and declaring the backup-log DAO accessor
 * that DB_Impl implements.
 */
package db;

import unnamed.AppDatabase;
import unnamed.ComponentHolder;
import unnamed.LazyValue;
import unnamed.ServiceProvider;

public abstract class DB extends AppDatabase {

    public static final LazyValue lazyInstance = new LazyValue(new ServiceProvider(9));

    public abstract ComponentHolder getBackupLogDao();
}
