/*
 * Maps rows of the bookmark table to BookmarkEntity objects and back through Room. Writes go
 * through two statement adapters built once in the constructor. Reads run SELECT statements whose
 * cursor rows are copied field by field into new entities. All 15 columns travel in one fixed
 * order, id through pbid, and Boolean fields are stored as INTEGER 1/0, with SQL NULL kept as Java
 * null in both directions. Every read acquires a pooled query, runs it on the calling thread, and
 * closes the cursor and releases the query in a finally block, while insertAll and update wrap
 * their adapter call in a transaction so a failure rolls back what that call wrote.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method blocks until SQLite finishes and begins with Room's
 * assertNotSuspendingTransaction check. Unless the database was built to allow main-thread
 * queries, Room also rejects these calls on the main thread. The class keeps no state between
 * calls beyond the final database and adapter fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDao_Impl implements BookmarkDao {
  // Database that every statement here runs against; both adapters are bound to this same
  // instance, so adapter writes and the SELECTs below share its connection and its transactions.
  public final RoomDatabase __db;

  // Used by insertAll; Room's adapter prepares the INSERT text from createQuery and rebinds its 15
  // placeholders for each entity, so the column list in createQuery and the positions in bind must
  // stay in step.
  public final EntityInsertionAdapter<BookmarkEntity> __insertionAdapterOfBookmarkEntity;

  // Backs update; its statement has 16 placeholders, the 15 column values followed by the id used
  // in the WHERE clause.
  public final EntityDeletionOrUpdateAdapter<BookmarkEntity> __updateAdapterOfBookmarkEntity;

  // Only builds the adapters, which hold query text and binding rules; Room prepares their
  // statements when a write first needs them, so each adapter is reused across calls rather than
  // rebuilt.
  public BookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkEntity = new EntityInsertionAdapter<BookmarkEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing or skipping the row; inside insertAll that exception skips
        // setTransactionSuccessful, so the whole batch rolls back. Placeholder n is column n in
        // this list, and bind fills them in the same order.
        return "INSERT OR ABORT INTO `bookmark` (`id`,`isFolder`,`weight`,`url`,`title`,`visitTime`,`createTime`,`updateTime`,`delFlag`,`sync`,`lastSyncTime`,`path`,`logoBase64`,`bid`,`pbid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkEntity value) {
        // Each nullable wrapper field needs an explicit branch because the statement binds
        // primitives; unboxing a null id into bindLong would throw NullPointerException, so null
        // is written as SQL NULL instead.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0 and null stays NULL, so
        // a folder with isFolder set to Boolean.TRUE is bound as 1 in column 2.
        final Integer _tmp;
        if (value.isFolder == null) {
          _tmp = null;
        } else {
          _tmp = value.isFolder ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // weight is bound as a 64-bit integer, and the read methods load it back with getLong, so
        // the full long range round-trips.
        if (value.weight == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.weight);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.visitTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.visitTime);
        }
        if (value.createTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.createTime);
        }
        if (value.updateTime == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.updateTime);
        }
        // delFlag uses the same 1/0/NULL encoding as isFolder; the read queries test it with
        // delFlag = 0, so a row saved with a null delFlag is left out of getBookmarksByParent and
        // search just as a row with 1 is.
        final Integer _tmp_1;
        if (value.delFlag == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.delFlag ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // sync is widened to long for binding and read back with getInt, so it round-trips as an
        // integer.
        if (value.sync == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.sync);
        }
        if (value.lastSyncTime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.lastSyncTime);
        }
        if (value.path == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.path);
        }
        // Here logoBase64 is read straight from the field, while the read methods set it through
        // setLogoBase64.
        if (value.logoBase64 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.logoBase64);
        }
        // bid and pbid are bound as text; pbid is what the parent lookups compare against, and a
        // NULL pbid is what getRootFolders treats as top level.
        if (value.bid == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.bid);
        }
        if (value.pbid == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.pbid);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<BookmarkEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bookmark` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfBookmarkEntity = new EntityDeletionOrUpdateAdapter<BookmarkEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten from the entity, and the row is located by that
        // same id, so the key itself does not change through this path. A null id binds NULL to
        // the WHERE clause, which matches no row, and the update then changes nothing without
        // raising an error; a constraint conflict throws because of OR ABORT.
        return "UPDATE OR ABORT `bookmark` SET `id` = ?,`isFolder` = ?,`weight` = ?,`url` = ?,`title` = ?,`visitTime` = ?,`createTime` = ?,`updateTime` = ?,`delFlag` = ?,`sync` = ?,`lastSyncTime` = ?,`path` = ?,`logoBase64` = ?,`bid` = ?,`pbid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkEntity value) {
        // Placeholders 1 to 15 are filled exactly as in the insert adapter, so a change to the
        // column list must be made in both bind methods and both query strings.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        final Integer _tmp;
        if (value.isFolder == null) {
          _tmp = null;
        } else {
          _tmp = value.isFolder ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.weight == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.weight);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.visitTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.visitTime);
        }
        if (value.createTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.createTime);
        }
        if (value.updateTime == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.updateTime);
        }
        final Integer _tmp_1;
        if (value.delFlag == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.delFlag ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.sync == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.sync);
        }
        if (value.lastSyncTime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.lastSyncTime);
        }
        if (value.path == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.path);
        }
        if (value.logoBase64 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.logoBase64);
        }
        if (value.bid == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.bid);
        }
        if (value.pbid == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.pbid);
        }
        // Placeholder 16 repeats the id for WHERE id = ?; for an entity with id 7, placeholders 1
        // and 16 both receive 7, so the SET leaves the key as it was.
        if (value.id == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.id);
        }
      }
    };
  }

  // Lists folders whose pbid equals the given parent. There is no delFlag filter, so folders
  // marked deleted come back too, and there is no ORDER BY, so rows arrive in whatever order
  // SQLite scans them.
  @Override
  public List<BookmarkEntity> getFoldersByParent(String pbid) {
    final String _sql = "select * from bookmark where   isFolder = 1  and pbid  = ?";
    // Takes a query object from Room's shared pool, sized for one bound argument; it must be
    // released in the finally block so later queries can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parent id is bound as text to the single placeholder.
    _statement.bindString(_argIndex, pbid);
    // Room's guard against running this blocking query while a suspending transaction is active;
    // it throws rather than proceed.
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously. false means the cursor is not first copied into memory, so it
    // stays backed by the database until closed, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query rather than per row; a missing
      // column throws IllegalArgumentException, so the table must keep all 15 names for any read
      // here to work.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isFolder");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVisitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "visitTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfLogoBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "logoBase64");
      final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
      final int _cursorIndexOfPbid = CursorUtil.getColumnIndexOrThrow(_cursor, "pbid");
      // Pre-sizes the list to the row count so adding rows never grows the backing array; a query
      // with no matches gives an empty list, never null.
      final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookmarkEntity _item;
        _item = new BookmarkEntity();
        // Each column is tested with isNull first because getLong and getInt do not report NULL;
        // checking first keeps a missing value as Java null instead of turning it into a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFolder)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFolder);
        }
        // Any non-zero stored integer reads back as true: 1 or 2 becomes true, 0 becomes false,
        // and NULL stays null.
        _item.isFolder = _tmp == null ? null : _tmp != 0;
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
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfVisitTime)) {
          _item.visitTime = null;
        } else {
          _item.visitTime = _cursor.getLong(_cursorIndexOfVisitTime);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.createTime = null;
        } else {
          _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.updateTime = null;
        } else {
          _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDelFlag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDelFlag);
        }
        _item.delFlag = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfSync)) {
          _item.sync = null;
        } else {
          _item.sync = _cursor.getInt(_cursorIndexOfSync);
        }
        if (_cursor.isNull(_cursorIndexOfLastSyncTime)) {
          _item.lastSyncTime = null;
        } else {
          _item.lastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        }
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.path = null;
        } else {
          _item.path = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpLogoBase64;
        if (_cursor.isNull(_cursorIndexOfLogoBase64)) {
          _tmpLogoBase64 = null;
        } else {
          _tmpLogoBase64 = _cursor.getString(_cursorIndexOfLogoBase64);
        }
        // The logo is assigned through setLogoBase64 rather than a direct field write, so whatever
        // that setter does runs for every row loaded.
        _item.setLogoBase64(_tmpLogoBase64);
        if (_cursor.isNull(_cursorIndexOfBid)) {
          _item.bid = null;
        } else {
          _item.bid = _cursor.getString(_cursorIndexOfBid);
        }
        if (_cursor.isNull(_cursorIndexOfPbid)) {
          _item.pbid = null;
        } else {
          _item.pbid = _cursor.getString(_cursorIndexOfPbid);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both happen even when a
      // column lookup or read throws, so neither is left open on failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row under the given parent whose delFlag is exactly 0, folders and bookmarks
  // alike, since isFolder is not tested.
  @Override
  public List<BookmarkEntity> getBookmarksByParent(String pbid) {
    // A NULL delFlag fails delFlag = 0 just as 1 does, so only rows explicitly saved with false
    // are listed.
    final String _sql = "select  *  from bookmark where delFlag = 0 and pbid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parent is bound as NULL, but pbid = NULL is never true in SQL, so a null argument
    // yields an empty list; matching top-level rows needs an IS NULL test like the one in
    // getRootFolders.
    if (pbid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pbid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isFolder");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVisitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "visitTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfLogoBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "logoBase64");
      final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
      final int _cursorIndexOfPbid = CursorUtil.getColumnIndexOrThrow(_cursor, "pbid");
      final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookmarkEntity _item;
        _item = new BookmarkEntity();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFolder)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFolder);
        }
        _item.isFolder = _tmp == null ? null : _tmp != 0;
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
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfVisitTime)) {
          _item.visitTime = null;
        } else {
          _item.visitTime = _cursor.getLong(_cursorIndexOfVisitTime);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.createTime = null;
        } else {
          _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.updateTime = null;
        } else {
          _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDelFlag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDelFlag);
        }
        // Because the query keeps only delFlag = 0, every entity in this list ends up with delFlag
        // false.
        _item.delFlag = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfSync)) {
          _item.sync = null;
        } else {
          _item.sync = _cursor.getInt(_cursorIndexOfSync);
        }
        if (_cursor.isNull(_cursorIndexOfLastSyncTime)) {
          _item.lastSyncTime = null;
        } else {
          _item.lastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        }
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.path = null;
        } else {
          _item.path = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpLogoBase64;
        if (_cursor.isNull(_cursorIndexOfLogoBase64)) {
          _tmpLogoBase64 = null;
        } else {
          _tmpLogoBase64 = _cursor.getString(_cursorIndexOfLogoBase64);
        }
        _item.setLogoBase64(_tmpLogoBase64);
        if (_cursor.isNull(_cursorIndexOfBid)) {
          _item.bid = null;
        } else {
          _item.bid = _cursor.getString(_cursorIndexOfBid);
        }
        if (_cursor.isNull(_cursorIndexOfPbid)) {
          _item.pbid = null;
        } else {
          _item.pbid = _cursor.getString(_cursorIndexOfPbid);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes all given entities in one transaction. The adapter binds and executes its INSERT once
  // per element, and the transaction is marked successful only if every insert returns normally;
  // an empty array opens and commits a transaction that writes nothing.
  @Override
  public void insertAll(final BookmarkEntity... bookmarks) {
    // Same suspending-transaction guard as the queries; it must run before beginTransaction, so a
    // rejected call never leaves a transaction open.
    __db.assertNotSuspendingTransaction();
    // beginTransaction comes before the try so the endTransaction in finally only runs for a
    // transaction that was actually opened.
    __db.beginTransaction();
    try {
      // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // the rows already written by this call; with three entities where the third conflicts, none
      // of the three remain.
      __insertionAdapterOfBookmarkEntity.insert(bookmarks);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached; otherwise it rolls
      // back, and the exception from the insert still propagates to the caller.
      __db.endTransaction();
    }
  }

  // Returns the first non-folder row with exactly this URL, or null when none matches. With
  // several matches, the one returned depends on SQLite's scan order, since there is no ORDER BY.
  @Override
  public BookmarkEntity getByUrl(String url) {
    // delFlag is not tested, so a bookmark marked deleted can still be found by URL; the
    // comparison is exact, so a URL that differs only by a trailing slash does not match.
    final String _sql = "select  *   from bookmark  where  url = ? and isFolder = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null URL binds NULL, and url = NULL matches nothing, so the method then returns null.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isFolder");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVisitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "visitTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfLogoBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "logoBase64");
      final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
      final int _cursorIndexOfPbid = CursorUtil.getColumnIndexOrThrow(_cursor, "pbid");
      final BookmarkEntity _result;
      // moveToFirst both positions the cursor and reports whether any row exists; any later rows
      // are never read.
      if (_cursor.moveToFirst()) {
        _result = new BookmarkEntity();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFolder)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFolder);
        }
        _result.isFolder = _tmp == null ? null : _tmp != 0;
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
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfVisitTime)) {
          _result.visitTime = null;
        } else {
          _result.visitTime = _cursor.getLong(_cursorIndexOfVisitTime);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _result.createTime = null;
        } else {
          _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _result.updateTime = null;
        } else {
          _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDelFlag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDelFlag);
        }
        _result.delFlag = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfSync)) {
          _result.sync = null;
        } else {
          _result.sync = _cursor.getInt(_cursorIndexOfSync);
        }
        if (_cursor.isNull(_cursorIndexOfLastSyncTime)) {
          _result.lastSyncTime = null;
        } else {
          _result.lastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        }
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _result.path = null;
        } else {
          _result.path = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpLogoBase64;
        if (_cursor.isNull(_cursorIndexOfLogoBase64)) {
          _tmpLogoBase64 = null;
        } else {
          _tmpLogoBase64 = _cursor.getString(_cursorIndexOfLogoBase64);
        }
        _result.setLogoBase64(_tmpLogoBase64);
        if (_cursor.isNull(_cursorIndexOfBid)) {
          _result.bid = null;
        } else {
          _result.bid = _cursor.getString(_cursorIndexOfBid);
        }
        if (_cursor.isNull(_cursorIndexOfPbid)) {
          _result.pbid = null;
        } else {
          _result.pbid = _cursor.getString(_cursorIndexOfPbid);
        }
      } else {
        // With no matching row the caller receives null, not an empty entity, and must check for
        // it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Searches bookmarks that are neither folders nor marked deleted, matching url or title with SQL
  // LIKE. The two patterns are bound separately, pattern against url and patternT against title,
  // so a caller who wants the same text tried on both passes it twice.
  @Override
  public List<BookmarkEntity> search(String pattern, String patternT) {
    // Patterns are used as given, so the caller supplies wildcards: "%rec%" matches a title
    // "Recipes", because SQLite's LIKE ignores ASCII case by default, while "rec" matches only a
    // value equal to it apart from case. With no ESCAPE clause, any % or _ in the caller's text
    // also acts as a wildcard.
    final String _sql = "select * from bookmark where  delFlag = 0 and isFolder = 0 and (url like ? or title like ?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null pattern binds NULL, and LIKE NULL is never true, so that side of the OR matches
    // nothing while the title side still can.
    if (pattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pattern);
    }
    // The index moves to 2 for the title pattern because placeholders are numbered in the order
    // the question marks appear in the SQL.
    _argIndex = 2;
    if (patternT == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, patternT);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isFolder");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVisitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "visitTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfLogoBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "logoBase64");
      final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
      final int _cursorIndexOfPbid = CursorUtil.getColumnIndexOrThrow(_cursor, "pbid");
      // The OR is tested once per row, so a bookmark whose url and title both match still appears
      // once in this list.
      final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookmarkEntity _item;
        _item = new BookmarkEntity();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFolder)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFolder);
        }
        _item.isFolder = _tmp == null ? null : _tmp != 0;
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
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfVisitTime)) {
          _item.visitTime = null;
        } else {
          _item.visitTime = _cursor.getLong(_cursorIndexOfVisitTime);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.createTime = null;
        } else {
          _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.updateTime = null;
        } else {
          _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDelFlag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDelFlag);
        }
        _item.delFlag = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfSync)) {
          _item.sync = null;
        } else {
          _item.sync = _cursor.getInt(_cursorIndexOfSync);
        }
        if (_cursor.isNull(_cursorIndexOfLastSyncTime)) {
          _item.lastSyncTime = null;
        } else {
          _item.lastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        }
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.path = null;
        } else {
          _item.path = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpLogoBase64;
        if (_cursor.isNull(_cursorIndexOfLogoBase64)) {
          _tmpLogoBase64 = null;
        } else {
          _tmpLogoBase64 = _cursor.getString(_cursorIndexOfLogoBase64);
        }
        _item.setLogoBase64(_tmpLogoBase64);
        if (_cursor.isNull(_cursorIndexOfBid)) {
          _item.bid = null;
        } else {
          _item.bid = _cursor.getString(_cursorIndexOfBid);
        }
        if (_cursor.isNull(_cursorIndexOfPbid)) {
          _item.pbid = null;
        } else {
          _item.pbid = _cursor.getString(_cursorIndexOfPbid);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists folders that have no parent. Like getFoldersByParent, it does not filter on delFlag and
  // has no ORDER BY.
  @Override
  public List<BookmarkEntity> getRootFolders() {
    // IS NULL is needed here because pbid = NULL would never be true in SQL.
    final String _sql = "select * from bookmark where  isFolder = 1  and pbid is null";
    // No argument is bound, so the pooled query is acquired with zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isFolder");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVisitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "visitTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfLogoBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "logoBase64");
      final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
      final int _cursorIndexOfPbid = CursorUtil.getColumnIndexOrThrow(_cursor, "pbid");
      final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookmarkEntity _item;
        // A new BookmarkEntity is built per row, and all 15 column fields are then assigned from
        // the cursor, whether the value is null or not.
        _item = new BookmarkEntity();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFolder)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFolder);
        }
        _item.isFolder = _tmp == null ? null : _tmp != 0;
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
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfVisitTime)) {
          _item.visitTime = null;
        } else {
          _item.visitTime = _cursor.getLong(_cursorIndexOfVisitTime);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.createTime = null;
        } else {
          _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.updateTime = null;
        } else {
          _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDelFlag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDelFlag);
        }
        _item.delFlag = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfSync)) {
          _item.sync = null;
        } else {
          _item.sync = _cursor.getInt(_cursorIndexOfSync);
        }
        if (_cursor.isNull(_cursorIndexOfLastSyncTime)) {
          _item.lastSyncTime = null;
        } else {
          _item.lastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        }
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.path = null;
        } else {
          _item.path = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpLogoBase64;
        if (_cursor.isNull(_cursorIndexOfLogoBase64)) {
          _tmpLogoBase64 = null;
        } else {
          _tmpLogoBase64 = _cursor.getString(_cursorIndexOfLogoBase64);
        }
        _item.setLogoBase64(_tmpLogoBase64);
        if (_cursor.isNull(_cursorIndexOfBid)) {
          _item.bid = null;
        } else {
          _item.bid = _cursor.getString(_cursorIndexOfBid);
        }
        if (_cursor.isNull(_cursorIndexOfPbid)) {
          _item.pbid = null;
        } else {
          _item.pbid = _cursor.getString(_cursorIndexOfPbid);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rewrites one existing row, found by the entity's id, with every field of the entity inside its
  // own transaction. handle returns the number of rows changed, but that count is not passed back,
  // so the caller sees the same result whether zero rows or one row changed.
  @Override
  public void update(BookmarkEntity bookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For an entity whose id matches no row, nothing is written and no exception is raised; a
      // conflict throws, skips the success mark and rolls the transaction back.
      __updateAdapterOfBookmarkEntity.handle(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
