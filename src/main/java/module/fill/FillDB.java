/*
 * Abstract database type whose one abstract method hands out an AccountDao.
 */
package module.fill;

import unnamed.AccountDao;
import unnamed.AppDatabase;

public abstract class FillDB extends AppDatabase {
    public abstract AccountDao fillDao();
}
