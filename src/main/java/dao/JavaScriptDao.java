/*
 * Data access for the java_script table of user scripts. Its database and adapters are set from
 * outside and must be in place before any method is called. Writes go through those adapters
 * inside a transaction, and reads build JavaScriptVO objects from a cursor by column name. values
 * and bind turn a script into bound statement arguments in the COLUMNS order.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO;

import java.util.ArrayList;
import java.util.List;

import roomimpl.DeletionOrUpdateAdapter;
import roomquery.InsertionAdapter;
import roomquery.SharedStatement;

/**
 * DAO of the java_script table (JavaScriptRoomHelper): the user scripts. JavaScriptRoomHelper_Impl
 * sets the database and the statements: insertionAdapter inserts, deletionAdapter deletes by id,
 * updateAdapter updates by id, sharedStatement deletes by sno.
 */
public final class JavaScriptDao {
    /** The stored columns, in the order of values(). */
    public static final String[] COLUMNS = {"id", "sno", "title", "code", "remark", "icon", "logoStr", "logoPath",
            "weight", "executeNum", "author", "createTime", "updateTime", "url", "version", "status", "matchType",
            "matchVal", "execTiming", "execTimingArr", "codeType", "resourceJson", "requireJson", "requireList",
            "urlListStr", "gmUrl", "versionName", "versionCode"};

    public RoomDatabase db;
    public InsertionAdapter insertionAdapter;
    public DeletionOrUpdateAdapter deletionAdapter;
    public DeletionOrUpdateAdapter updateAdapter;
    public SharedStatement sharedStatement;

    public JavaScriptDao(int unused) {
    }

    /**
     * Each entry has the same index as its name in COLUMNS, so the two arrays must change
     * together; status becomes 1 or 0.
     */
    public static Object[] values(JavaScriptVO vo) {
        return new Object[]{vo.id, vo.sno, vo.title, vo.code, vo.remark, vo.icon, vo.logoStr, vo.logoPath,
                vo.weight, vo.executeNum, vo.author, vo.createTime, vo.updateTime, vo.url, vo.version, vo.status ? 1 : 0,
                vo.matchType, vo.matchVal, vo.execTiming, vo.execTimingArr, vo.codeType, vo.resourceJson,
                vo.requireJson, vo.requireList, vo.urlListStr, vo.gmUrl, vo.versionName, vo.versionCode};
    }

    /** Binds values to stmt from index first on. */
    public static void bind(SupportSQLiteStatement stmt, Object[] values, int first) {
        // SQLite indices start at 1, so with first = 1 the id goes to index 1 and sno to index 2.
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            // Nulls bind as NULL, numbers as long and anything else as its toString text.
            if (value == null) stmt.bindNull(first + i);
            else if (value instanceof Number) stmt.bindLong(first + i, ((Number) value).longValue());
            else stmt.bindString(first + i, value.toString());
        }
    }

    public void insert(JavaScriptVO... items) {
        // The whole array is inserted in one transaction, so a failure leaves none of its rows.
        db.runInTransaction(() -> insertionAdapter.insert(items));
    }

    public void update(JavaScriptVO item) {
        db.runInTransaction(() -> updateAdapter.handle(item));
    }

    public void delete(JavaScriptVO item) {
        db.runInTransaction(() -> deletionAdapter.handle(item));
    }

    public void deleteBySno(String sno) {
        // The shared statement is taken here and returned in finally, so later calls can reuse it
        // even when the delete throws.
        SupportSQLiteStatement stmt = sharedStatement.acquire();
        stmt.bindString(1, sno);
        try {
            db.runInTransaction(stmt::executeUpdateDelete);
        } finally {
            sharedStatement.release(stmt);
        }
    }

    /** Every script, by weight. */
    public List<JavaScriptVO> getAll() {
        // ORDER BY weight is ascending, and SQLite puts rows with a NULL weight first.
        return query("SELECT * FROM java_script ORDER BY weight", new Object[0]);
    }

    public JavaScriptVO findBySno(String sno) {
        // LIMIT 1 returns only the first matching row; with no match the method returns null.
        List<JavaScriptVO> list = query("SELECT * FROM java_script WHERE sno = ? LIMIT 1", new Object[]{sno});
        return list.isEmpty() ? null : list.get(0);
    }

    public List<String> getAllSno() {
        List<String> result = new ArrayList<>();
        // Every full row, code included, is read only to collect the sno values.
        for (JavaScriptVO vo : getAll()) result.add(vo.sno);
        return result;
    }

    private List<JavaScriptVO> query(String sql, Object[] args) {
        List<JavaScriptVO> result = new ArrayList<>();
        // try-with-resources closes the cursor even when a column lookup throws.
        try (Cursor c = db.query(sql, args)) {
            while (c.moveToNext()) {
                JavaScriptVO vo = new JavaScriptVO();
                vo.id = longOrNull(c, "id");
                vo.sno = string(c, "sno");
                vo.title = string(c, "title");
                vo.code = string(c, "code");
                vo.remark = string(c, "remark");
                vo.icon = string(c, "icon");
                vo.logoStr = string(c, "logoStr");
                vo.logoPath = string(c, "logoPath");
                vo.weight = longOrNull(c, "weight");
                // A NULL executeNum reads as 0, through number().
                vo.executeNum = (int) number(c, "executeNum");
                vo.author = string(c, "author");
                vo.createTime = number(c, "createTime");
                vo.updateTime = number(c, "updateTime");
                vo.url = string(c, "url");
                vo.version = string(c, "version");
                // Any non-zero stored value means true, and NULL means false.
                vo.status = number(c, "status") != 0;
                Long matchType = longOrNull(c, "matchType");
                // A NULL matchType stays null instead of becoming 0.
                vo.matchType = matchType == null ? null : matchType.intValue();
                vo.matchVal = string(c, "matchVal");
                Long execTiming = longOrNull(c, "execTiming");
                vo.execTiming = execTiming == null ? null : execTiming.intValue();
                vo.execTimingArr = string(c, "execTimingArr");
                vo.codeType = (int) number(c, "codeType");
                vo.resourceJson = string(c, "resourceJson");
                vo.requireJson = string(c, "requireJson");
                vo.requireList = string(c, "requireList");
                vo.urlListStr = string(c, "urlListStr");
                vo.gmUrl = string(c, "gmUrl");
                vo.versionName = string(c, "versionName");
                vo.versionCode = string(c, "versionCode");
                result.add(vo);
            }
        }
        return result;
    }

    private static String string(Cursor c, String column) {
        int i = c.getColumnIndexOrThrow(column);
        // getColumnIndexOrThrow throws when the query result has no such column.
        return c.isNull(i) ? null : c.getString(i);
    }

    private static Long longOrNull(Cursor c, String column) {
        int i = c.getColumnIndexOrThrow(column);
        return c.isNull(i) ? null : c.getLong(i);
    }

    private static long number(Cursor c, String column) {
        int i = c.getColumnIndexOrThrow(column);
        // NULL reads as 0 here, unlike in longOrNull.
        return c.isNull(i) ? 0 : c.getLong(i);
    }
}
