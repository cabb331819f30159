/*
 * Data access for the AdMarkVO table through a RoomDatabase. update writes a mark's row with
 * ContentValues. deleteByHostStatement is a reusable compiled statement that callers bind a host
 * to before running it.
 */
package dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.obtezo.bbrowser.module.admark.vo.AdMarkVO;

/**
 * DAO of the AdMarkVO table (AdMarkRoomHelper): the elements marked as ads, one row per mark with
 * its page's host. The pages query the table through db and delete a host's marks with
 * deleteByHostStatement.
 */
public final class AdMarkDao {
    public final RoomDatabase db;
    /**
     * Refers to the same RoomDatabase as db.
     */
    public final RoomDatabase database;
    /**
     * A SharedSQLiteStatement compiles its query once and hands out the same statement while it is
     * not in use; callers bind the host at index 1.
     */
    public final SharedSQLiteStatement deleteByHostStatement;

    public AdMarkDao(RoomDatabase db) {
        this.db = db;
        this.database = db;
        this.deleteByHostStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM AdMarkVO WHERE host = ?";
            }
        };
    }

    /** Writes every column of the mark with vo's id. */
    public void update(AdMarkVO vo) {
        // Every column is written, so a null field of vo overwrites the stored value with null.
        ContentValues values = new ContentValues();
        values.put("url", vo.url);
        values.put("host", vo.host);
        values.put("createTime", vo.createTime);
        values.put("updateTime", vo.updateTime);
        values.put("remark", vo.remark);
        values.put("querySelect", vo.querySelect);
        values.put("abpRule", vo.abpRule);
        values.put("weight", vo.weight);
        // The boolean is stored as 1 or 0.
        values.put("enableStatus", vo.enableStatus ? 1 : 0);
        // Only the row whose id equals vo.id changes; when no row matches, nothing is written. A
        // broken constraint aborts the statement.
        db.getOpenHelper().getWritableDatabase()
                .update("AdMarkVO", SQLiteDatabase.CONFLICT_ABORT, values, "id = ?", new Object[]{vo.id});
    }
}
