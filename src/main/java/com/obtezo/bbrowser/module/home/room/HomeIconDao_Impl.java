/*
 * Implements HomeIconDao over SQLite through Room for the HomeIconVO table. Three adapters, built
 * once in the constructor, bind an entity's values to prepared INSERT, DELETE and UPDATE
 * statements. insert, delete and update each wrap their adapter call in a transaction. The read
 * methods bind arguments to a pooled query, map each cursor row column by column back into
 * HomeIconVO objects, and then close the cursor and release the query. Each method first asserts
 * that it is not inside a suspending transaction.
 */
package com.obtezo.bbrowser.module.home.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtezo.bbrowser.module.home.vo.HomeIconVO;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeIconDao_Impl implements HomeIconDao {
    // Used by every method for transactions and queries; the adapters below are bound to this same
    // instance.
    public final RoomDatabase database;

    public final EntityInsertionAdapter<HomeIconVO> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<HomeIconVO> deleteAdapter;

    public final EntityDeletionOrUpdateAdapter<HomeIconVO> updateAdapter;

    public HomeIconDao_Impl(RoomDatabase database) {
        this.database = database;
        // Placeholders 1 to 11 follow the column list in createQuery, so bind must keep that
        // order. OR ABORT makes a constraint conflict, such as a duplicate key, fail the statement
        // instead of replacing the row.
        this.insertAdapter = new EntityInsertionAdapter<HomeIconVO>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `HomeIconVO` (`id`,`isFolder`,`weight`,`url`,`action`,`title`,`visitTime`,`createTime`,`updateTime`,`uucolor`,`logoBase64`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HomeIconVO entity) {
                // Boxed fields are checked first and bound as SQL NULL when null, since bindLong
                // and bindString need a value; the same pattern repeats for every nullable column.
                if (entity.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.id);
                }
                final int _tmp;
                // Booleans are stored as 1 or 0, and the readers turn any nonzero value back into
                // true.
                _tmp = entity.isFolder ? 1 : 0;
                stmt.bindLong(2, _tmp);
                if (entity.weight == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, entity.weight);
                }
                if (entity.url == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.url);
                }
                if (entity.action == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, entity.action);
                }
                if (entity.title == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.title);
                }
                // These fields are primitive, so they cannot be null and are bound without a
                // check.
                stmt.bindLong(7, entity.visitTime);
                stmt.bindLong(8, entity.createTime);
                stmt.bindLong(9, entity.updateTime);
                if (entity.uucolor == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.uucolor);
                }
                if (entity.getLogoBase64() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getLogoBase64());
                }
            }
        };
        // Matches rows on id alone. A null id binds NULL, and id = NULL is never true in SQL, so
        // nothing is deleted.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<HomeIconVO>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `HomeIconVO` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HomeIconVO entity) {
                if (entity.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.id);
                }
            }
        };
        // Rewrites every column of the row whose id matches. Placeholder 1 sets id and placeholder
        // 12 selects the row, both from the same field, so the id itself never changes. A null id
        // matches no row.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<HomeIconVO>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `HomeIconVO` SET `id` = ?,`isFolder` = ?,`weight` = ?,`url` = ?,`action` = ?,`title` = ?,`visitTime` = ?,`createTime` = ?,`updateTime` = ?,`uucolor` = ?,`logoBase64` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HomeIconVO entity) {
                if (entity.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.id);
                }
                final int _tmp;
                _tmp = entity.isFolder ? 1 : 0;
                stmt.bindLong(2, _tmp);
                if (entity.weight == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, entity.weight);
                }
                if (entity.url == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.url);
                }
                if (entity.action == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, entity.action);
                }
                if (entity.title == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.title);
                }
                stmt.bindLong(7, entity.visitTime);
                stmt.bindLong(8, entity.createTime);
                stmt.bindLong(9, entity.updateTime);
                if (entity.uucolor == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.uucolor);
                }
                if (entity.getLogoBase64() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getLogoBase64());
                }
                // The twelfth placeholder is the WHERE id; it must stay last to match the query
                // text.
                if (entity.id == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, entity.id);
                }
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE  FROM HomeIconVO ";
                return _query;
            }
        };
    }

    @Override
    public void insert(HomeIconVO... histories) {
        // Begin, mark successful, end. If insertAdapter throws, setTransactionSuccessful is
        // skipped and endTransaction in finally rolls back, so either every entity in the varargs
        // is inserted or none is.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(histories);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(HomeIconVO... histories) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Runs the delete once per entity inside this single transaction, so a failure on one
            // entity also undoes the earlier deletes.
            deleteAdapter.handleMultiple(histories);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(HomeIconVO homeIcon) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(homeIcon);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public HomeIconVO findByUrl(String url) {
        final String _sql = "select  *   from HomeIconVO  where url = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null url binds NULL, and url = NULL matches nothing, so the method then returns null.
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read.
            // getColumnIndexOrThrow fails if the result lacks a column, so a mismatch between
            // table and entity surfaces here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isFolder");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfVisitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "visitTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfUucolor = CursorUtil.getColumnIndexOrThrow(_cursor, "uucolor");
            final int _cursorIndexOfLogoBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "logoBase64");
            final HomeIconVO _result;
            // Only the first matching row is mapped, so if several rows share the url the rest are
            // ignored. An empty result gives null.
            if(_cursor.moveToFirst()) {
                _result = new HomeIconVO();
                // isNull is tested first because getLong and getInt cannot return null, so without
                // it the boxed fields could never come back null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _result.id = null;
                } else {
                    _result.id = _cursor.getLong(_cursorIndexOfId);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFolder);
                _result.isFolder = _tmp != 0;
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                    _result.weight = null;
                } else {
                    _result.weight = _cursor.getLong(_cursorIndexOfWeight);
                }
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _result.url = null;
                } else {
                    _result.url = _cursor.getString(_cursorIndexOfUrl);
                }
                if (_cursor.isNull(_cursorIndexOfAction)) {
                    _result.action = null;
                } else {
                    _result.action = _cursor.getInt(_cursorIndexOfAction);
                }
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _result.title = null;
                } else {
                    _result.title = _cursor.getString(_cursorIndexOfTitle);
                }
                // These fields are primitive, so they are read without a null check.
                _result.visitTime = _cursor.getLong(_cursorIndexOfVisitTime);
                _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                if (_cursor.isNull(_cursorIndexOfUucolor)) {
                    _result.uucolor = null;
                } else {
                    _result.uucolor = _cursor.getString(_cursorIndexOfUucolor);
                }
                if (_cursor.isNull(_cursorIndexOfLogoBase64)) {
                    _result.setLogoBase64(null);
                } else {
                    _result.setLogoBase64(_cursor.getString(_cursorIndexOfLogoBase64));
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<HomeIconVO> getAll() {
        // Sorts highest weight first, with ties broken by newest createTime. For example, weights
        // 5, 5, 2 with createTimes 10, 20, 30 come back as (5,20), (5,10), (2,30).
        final String _sql = "select  *   from HomeIconVO order by weight desc, createTime desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isFolder");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfVisitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "visitTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfUucolor = CursorUtil.getColumnIndexOrThrow(_cursor, "uucolor");
            final int _cursorIndexOfLogoBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "logoBase64");
            // Sized from the row count; an empty table yields an empty list, not null.
            final List<HomeIconVO> _result = new ArrayList<HomeIconVO>(_cursor.getCount());
            // moveToNext starts before the first row, so each row, the first included, is mapped
            // exactly once.
            while(_cursor.moveToNext()) {
                final HomeIconVO _item;
                _item = new HomeIconVO();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getLong(_cursorIndexOfId);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFolder);
                _item.isFolder = _tmp != 0;
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                    _item.weight = null;
                } else {
                    _item.weight = _cursor.getLong(_cursorIndexOfWeight);
                }
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _item.url = null;
                } else {
                    _item.url = _cursor.getString(_cursorIndexOfUrl);
                }
                if (_cursor.isNull(_cursorIndexOfAction)) {
                    _item.action = null;
                } else {
                    _item.action = _cursor.getInt(_cursorIndexOfAction);
                }
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.title = null;
                } else {
                    _item.title = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.visitTime = _cursor.getLong(_cursorIndexOfVisitTime);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                if (_cursor.isNull(_cursorIndexOfUucolor)) {
                    _item.uucolor = null;
                } else {
                    _item.uucolor = _cursor.getString(_cursorIndexOfUucolor);
                }
                if (_cursor.isNull(_cursorIndexOfLogoBase64)) {
                    _item.setLogoBase64(null);
                } else {
                    _item.setLogoBase64(_cursor.getString(_cursorIndexOfLogoBase64));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long getMaxWeight() {
        // An aggregate without GROUP BY returns one row, and ifnull turns a NULL max into 1.
        // Weights 3 and 7 give 7, while an empty table or all-null weights give 1.
        final String _sql = "select  ifnull(max(weight),1)   from HomeIconVO  order by weight desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final long _result;
            // Reads the single aggregate column at position 0; the 0 fallback applies only if the
            // cursor has no row.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
