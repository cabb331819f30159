/*
 * Maps DownloadInfoVO objects to and from the download_info table using Room's runtime helpers.
 * The constructor builds one adapter each for insert, delete and update; each adapter holds the
 * SQL and the code that binds entity fields to its parameters. insert, delete and update run those
 * adapters inside a transaction that commits only if every row of the call succeeds. The three
 * queries each open a cursor, look up column positions by name, and copy every column into a new
 * DownloadInfoVO. getCompleted and getUnfinished split rows by whether progress equals 100, and
 * findByTaskId returns one row or null.
 */
package com.obtezo.bbrowser.module.download.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtezo.bbrowser.module.download.vo.DownloadInfoVO;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao_Impl implements DownloadDao {
    // All statements and transactions below run against this database.
    public final RoomDatabase __db;
    // Used by insert. It writes all twelve columns of each entity.
    public final EntityInsertionAdapter<DownloadInfoVO> __insertionAdapterOfDownloadInfoVO;
    // Used by delete. It matches rows on id only.
    public final EntityDeletionOrUpdateAdapter<DownloadInfoVO> __deletionAdapterOfDownloadInfoVO;
    // Used by update. It rewrites every column of the row chosen by id.
    public final EntityDeletionOrUpdateAdapter<DownloadInfoVO> __updateAdapterOfDownloadInfoVO;

    // All three adapters are built up front, and Room reuses their compiled statements across
    // calls.
    public DownloadDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDownloadInfoVO = new EntityInsertionAdapter<DownloadInfoVO>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT means a constraint conflict, such as a clash on a unique key, fails the
                // statement with an exception. insert's transaction then rolls back every row of
                // that call.
                return "INSERT OR ABORT INTO `download_info` (`id`,`fileName`,`filePath`,`url`,`userAgent`,`contentDisposition`,`mimetype`,`contentLength`,`createTime`,`updateTime`,`taskId`,`progress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadInfoVO value) {
                // Parameter positions follow the column list above, from 1 for id to 12 for
                // progress. A null reference field binds SQL NULL.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                if (value.fileName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.fileName);
                }
                if (value.filePath == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.filePath);
                }
                if (value.url == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.url);
                }
                if (value.userAgent == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.userAgent);
                }
                if (value.contentDisposition == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.contentDisposition);
                }
                if (value.mimetype == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.mimetype);
                }
                // contentLength, createTime and updateTime are bound directly, with no null
                // branch, unlike the fields above.
                stmt.bindLong(8, value.contentLength);
                stmt.bindLong(9, value.createTime);
                stmt.bindLong(10, value.updateTime);
                if (value.taskId == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.taskId);
                }
                // progress decides which list a row appears in: exactly 100 puts it in
                // getCompleted, and any other value puts it in getUnfinished.
                stmt.bindLong(12, value.progress);
            }
        };
        this.__deletionAdapterOfDownloadInfoVO = new EntityDeletionOrUpdateAdapter<DownloadInfoVO>(__db) {
            @Override
            public String createQuery() {
                // Matches on id alone. A null id binds NULL, and `id = NULL` is never true in SQL,
                // so such an entity deletes nothing.
                return "DELETE FROM `download_info` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadInfoVO value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
            }
        };
        this.__updateAdapterOfDownloadInfoVO = new EntityDeletionOrUpdateAdapter<DownloadInfoVO>(__db) {
            @Override
            public String createQuery() {
                // The statement has 13 parameters: 1 to 12 set every column, and 13 selects the
                // row by id. Example: an entity with id 7 rewrites all columns of row 7, writing 7
                // back into id.
                return "UPDATE OR ABORT `download_info` SET `id` = ?,`fileName` = ?,`filePath` = ?,`url` = ?,`userAgent` = ?,`contentDisposition` = ?,`mimetype` = ?,`contentLength` = ?,`createTime` = ?,`updateTime` = ?,`taskId` = ?,`progress` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadInfoVO value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                if (value.fileName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.fileName);
                }
                if (value.filePath == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.filePath);
                }
                if (value.url == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.url);
                }
                if (value.userAgent == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.userAgent);
                }
                if (value.contentDisposition == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.contentDisposition);
                }
                if (value.mimetype == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.mimetype);
                }
                stmt.bindLong(8, value.contentLength);
                stmt.bindLong(9, value.createTime);
                stmt.bindLong(10, value.updateTime);
                if (value.taskId == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.taskId);
                }
                stmt.bindLong(12, value.progress);
                // The WHERE parameter reuses the same id, so an update cannot move a row to a
                // different id. A null id matches no row.
                if (value.id == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.id);
                }
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE  FROM download_info ";
                return _query;
            }
        };
    }

    @Override
    public void insert(DownloadInfoVO... downloadInfoVOS) {
        // This is Room's guard: it throws if this blocking call runs inside a suspending
        // transaction on the current thread.
        __db.assertNotSuspendingTransaction();
        // All rows of one call share this transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the earlier rows too.
        // For example, inserting three entities where the second conflicts stores none of them.
        __db.beginTransaction();
        try {
            __insertionAdapterOfDownloadInfoVO.insert(downloadInfoVOS);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(DownloadInfoVO... downloadInfoVOS) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes each entity by its id. An entity with no matching row is skipped without
            // error, and the rest still commit.
            __deletionAdapterOfDownloadInfoVO.handleMultiple(downloadInfoVOS);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(DownloadInfoVO downloadInfoVO) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The affected-row count from handle is discarded. Updating an entity whose id has no
            // row changes nothing and raises no error.
            __updateAdapterOfDownloadInfoVO.handle(downloadInfoVO);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<DownloadInfoVO> getCompleted() {
        // Returns finished downloads, newest first: sorted by updateTime descending, with ties
        // broken by createTime descending. Example: rows (update 300, create 10), (300, 20) and
        // (200, 50) come back as (300, 20), (300, 10), (200, 50).
        final String _sql = "select * from download_info where  progress = 100 order by updateTime desc,createTime desc";
        // Takes a pooled query object with no bound arguments. It is released back to the pool in
        // the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Passing false means the cursor is read in place rather than copied first, so it must
        // stay open until the loop ends. Passing null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws here instead of reading the wrong field later.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
            final int _cursorIndexOfContentDisposition = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDisposition");
            final int _cursorIndexOfMimetype = CursorUtil.getColumnIndexOrThrow(_cursor, "mimetype");
            final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLength");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            // The list is sized to the row count. No matching rows give an empty list, never null.
            final List<DownloadInfoVO> _result = new ArrayList<DownloadInfoVO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownloadInfoVO _item;
                _item = new DownloadInfoVO();
                // Each nullable column is checked with isNull and mapped to a Java null. The four
                // numeric columns below are read directly.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getLong(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                }
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _item.filePath = null;
                } else {
                    _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _item.url = null;
                } else {
                    _item.url = _cursor.getString(_cursorIndexOfUrl);
                }
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _item.userAgent = null;
                } else {
                    _item.userAgent = _cursor.getString(_cursorIndexOfUserAgent);
                }
                if (_cursor.isNull(_cursorIndexOfContentDisposition)) {
                    _item.contentDisposition = null;
                } else {
                    _item.contentDisposition = _cursor.getString(_cursorIndexOfContentDisposition);
                }
                if (_cursor.isNull(_cursorIndexOfMimetype)) {
                    _item.mimetype = null;
                } else {
                    _item.mimetype = _cursor.getString(_cursorIndexOfMimetype);
                }
                _item.contentLength = _cursor.getLong(_cursorIndexOfContentLength);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                if (_cursor.isNull(_cursorIndexOfTaskId)) {
                    _item.taskId = null;
                } else {
                    _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
                }
                _item.progress = _cursor.getInt(_cursorIndexOfProgress);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DownloadInfoVO> getUnfinished() {
        // Returns every row whose progress is not exactly 100, in the same order as getCompleted.
        // For example, rows at 0, 57 and 101 all appear here.
        final String _sql = "select * from download_info where  progress != 100 order by updateTime desc,createTime desc";
        // Same pooled, argument-free query as in getCompleted, released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
            final int _cursorIndexOfContentDisposition = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDisposition");
            final int _cursorIndexOfMimetype = CursorUtil.getColumnIndexOrThrow(_cursor, "mimetype");
            final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLength");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            // Rows are mapped exactly as in getCompleted, one new DownloadInfoVO per row.
            final List<DownloadInfoVO> _result = new ArrayList<DownloadInfoVO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownloadInfoVO _item;
                _item = new DownloadInfoVO();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getLong(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                }
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _item.filePath = null;
                } else {
                    _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _item.url = null;
                } else {
                    _item.url = _cursor.getString(_cursorIndexOfUrl);
                }
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _item.userAgent = null;
                } else {
                    _item.userAgent = _cursor.getString(_cursorIndexOfUserAgent);
                }
                if (_cursor.isNull(_cursorIndexOfContentDisposition)) {
                    _item.contentDisposition = null;
                } else {
                    _item.contentDisposition = _cursor.getString(_cursorIndexOfContentDisposition);
                }
                if (_cursor.isNull(_cursorIndexOfMimetype)) {
                    _item.mimetype = null;
                } else {
                    _item.mimetype = _cursor.getString(_cursorIndexOfMimetype);
                }
                _item.contentLength = _cursor.getLong(_cursorIndexOfContentLength);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                if (_cursor.isNull(_cursorIndexOfTaskId)) {
                    _item.taskId = null;
                } else {
                    _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
                }
                _item.progress = _cursor.getInt(_cursorIndexOfProgress);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Same cleanup as getCompleted, run on both normal return and exception.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public DownloadInfoVO findByTaskId(final long taskId) {
        final String _sql = "select * from download_info where taskId = ?";
        // There is one argument slot, filled at position 1 with the task id below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, taskId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
            final int _cursorIndexOfContentDisposition = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDisposition");
            final int _cursorIndexOfMimetype = CursorUtil.getColumnIndexOrThrow(_cursor, "mimetype");
            final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLength");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final DownloadInfoVO _result;
            // Only the first matching row is mapped. With no ORDER BY, which row that is depends
            // on SQLite when several rows share a task id.
            if (_cursor.moveToFirst()) {
                _result = new DownloadInfoVO();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _result.id = null;
                } else {
                    _result.id = _cursor.getLong(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _result.fileName = null;
                } else {
                    _result.fileName = _cursor.getString(_cursorIndexOfFileName);
                }
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _result.filePath = null;
                } else {
                    _result.filePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _result.url = null;
                } else {
                    _result.url = _cursor.getString(_cursorIndexOfUrl);
                }
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _result.userAgent = null;
                } else {
                    _result.userAgent = _cursor.getString(_cursorIndexOfUserAgent);
                }
                if (_cursor.isNull(_cursorIndexOfContentDisposition)) {
                    _result.contentDisposition = null;
                } else {
                    _result.contentDisposition = _cursor.getString(_cursorIndexOfContentDisposition);
                }
                if (_cursor.isNull(_cursorIndexOfMimetype)) {
                    _result.mimetype = null;
                } else {
                    _result.mimetype = _cursor.getString(_cursorIndexOfMimetype);
                }
                _result.contentLength = _cursor.getLong(_cursorIndexOfContentLength);
                _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                if (_cursor.isNull(_cursorIndexOfTaskId)) {
                    _result.taskId = null;
                } else {
                    _result.taskId = _cursor.getString(_cursorIndexOfTaskId);
                }
                _result.progress = _cursor.getInt(_cursorIndexOfProgress);
            } else {
                // No matching row returns null, so callers must check before using the result.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

}
