/*
 * Builds Room's insert statement for script rows and binds a JavaScriptVO to it; the query is the
 * same whatever kind is given.
 */
package roomquery;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO;

import dao.JavaScriptDao;

/** The insert statement of a module database's entity; kind 1: a JavaScriptVO into java_script. */
public final class InsertionAdapter extends EntityInsertionAdapter<Object> {
    private final int kind;

    public InsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        StringBuilder marks = new StringBuilder();
        // There is one placeholder per column, so three columns give ?,?,?.
        for (int i = 0; i < JavaScriptDao.COLUMNS.length; i++) marks.append(i == 0 ? "?" : ",?");
        return "INSERT OR REPLACE INTO `java_script` (`" + String.join("`,`", JavaScriptDao.COLUMNS) + "`) VALUES (" + marks + ")";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // Values bind from index 1 in the order JavaScriptDao.values returns them, and that order
        // has to follow COLUMNS.
        JavaScriptDao.bind(statement, JavaScriptDao.values((JavaScriptVO) entity), 1);
    }
}
