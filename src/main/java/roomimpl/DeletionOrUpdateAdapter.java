/*
 * Builds and binds Room's delete or update statement for one script row; any kind other than 3
 * takes the update path.
 */
package roomimpl;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO;

import dao.JavaScriptDao;

/** Delete (kind 3) or update (kind 4) of a user script in java_script, by its id. */
public final class DeletionOrUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    private final int kind;

    public DeletionOrUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 3) return "DELETE FROM `java_script` WHERE `id` = ?";
        // With COLUMNS [a, b] this gives SET `a` = ?,`b` = ? WHERE `id` = ?. OR ABORT rolls back
        // only this statement when a constraint conflicts.
        return "UPDATE OR ABORT `java_script` SET `" + String.join("` = ?,`", JavaScriptDao.COLUMNS) + "` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        JavaScriptVO vo = (JavaScriptVO) entity;
        if (kind == 3) {
            JavaScriptDao.bind(statement, new Object[]{vo.id}, 1);
            return;
        }
        JavaScriptDao.bind(statement, JavaScriptDao.values(vo), 1);
        // The id is bound after all the column values, matching the last placeholder of the
        // update.
        JavaScriptDao.bind(statement, new Object[]{vo.id}, JavaScriptDao.COLUMNS.length + 1);
    }
}
