/*
 * Implements the search_engine data-access interface on top of Room. The constructor builds four
 * reusable statement holders: insert, delete by id, full-row update and delete all. Their bind
 * methods copy SearchEngineVO fields into numbered SQL parameters. The query methods take a pooled
 * RoomSQLiteQuery, read a Cursor and map its columns onto new SearchEngineVO objects. Every write
 * runs in its own transaction on __db, and every read closes its cursor and releases its query in
 * a finally block, so no database resource outlives a call.
 */
package com.obtezo.bbrowser.module.search_engine.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtezo.bbrowser.module.searchengine.vo.SearchEngineVO;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchEngineDao_Impl implements SearchEngineDao {
  // Database that every adapter and query in this class runs against; the write methods begin and
  // end their transactions on it.
  public final RoomDatabase __db;

  // Reused for every insert: the SQL from createQuery is prepared once and each entity is bound
  // into it in turn.
  public final EntityInsertionAdapter<SearchEngineVO> __insertionAdapterOfSearchEngineVO;

  // Binds only the id, so a delete removes rows by id whatever the entity's other fields hold.
  public final EntityDeletionOrUpdateAdapter<SearchEngineVO> __deletionAdapterOfSearchEngineVO;

  public final EntityDeletionOrUpdateAdapter<SearchEngineVO> __updateAdapterOfSearchEngineVO;

  // Shared prepared statement for deleteAll; each acquire must be paired with a release so the
  // next caller can reuse it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchEngineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchEngineVO = new EntityInsertionAdapter<SearchEngineVO>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict such as a duplicate id fails the statement with an
        // exception instead of replacing the row. The column order here fixes the parameter
        // indexes used in bind below.
        return "INSERT OR ABORT INTO `search_engine` (`id`,`title`,`remark`,`url`,`urlListStr`,`engineType`,`createTime`,`updateTime`,`categoryId`,`weight`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchEngineVO value) {
        // Each boxed field maps Java null to SQL NULL; indexes 1 to 10 follow the column list in
        // createQuery.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.remark == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.remark);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        if (value.urlListStr == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.urlListStr);
        }
        // engineType has no null branch and is bound directly as a number.
        stmt.bindLong(6, value.engineType);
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
        if (value.categoryId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.categoryId);
        }
        if (value.weight == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.weight);
        }
      }
    };
    this.__deletionAdapterOfSearchEngineVO = new EntityDeletionOrUpdateAdapter<SearchEngineVO>(__db) {
      @Override
      public String createQuery() {
        // In SQL, `id = NULL` never matches, so deleting an entity whose id is null removes
        // nothing.
        return "DELETE FROM `search_engine` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchEngineVO value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfSearchEngineVO = new EntityDeletionOrUpdateAdapter<SearchEngineVO>(__db) {
      @Override
      public String createQuery() {
        // SET writes every column, including id from parameter 1, while WHERE matches parameter
        // 11; both come from value.id, so the key is unchanged and every other column is
        // overwritten, nulls included.
        return "UPDATE OR ABORT `search_engine` SET `id` = ?,`title` = ?,`remark` = ?,`url` = ?,`urlListStr` = ?,`engineType` = ?,`createTime` = ?,`updateTime` = ?,`categoryId` = ?,`weight` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchEngineVO value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.remark == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.remark);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        if (value.urlListStr == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.urlListStr);
        }
        stmt.bindLong(6, value.engineType);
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
        if (value.categoryId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.categoryId);
        }
        if (value.weight == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.weight);
        }
        // Parameter 11 is the WHERE key; a null id matches no row, so the update changes nothing.
        if (value.id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "delete  from search_engine";
        return _query;
      }
    };
  }

  @Override
  public Integer getMaxWeight() {
    // ifnull turns the NULL that max() yields on an empty table, or on all-null weights, into 1.
    // For example, no rows gives 1, and weights 6 and 11 give 11.
    final String _sql = "select ifnull(max(weight),1) from search_engine";
    // The second argument is the number of bind parameters, none here; the query object comes from
    // a pool and goes back to it through release below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // An aggregate without GROUP BY yields exactly one row and ifnull keeps it non-NULL, so the
      // null branches are not reached for this SQL.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query returns to the pool, on success and on exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is freed even after a failure.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Long getMaxId() {
    // Uses the same fallback as getMaxWeight. An empty table gives 1, so a caller that adds 1
    // assigns id 2 to the first row.
    final String _sql = "select ifnull( max(id),1) from search_engine";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
  public List<SearchEngineVO> getAll() {
    // Highest weight comes first, with ties broken by the newest createTime. SQLite sorts NULL as
    // the lowest value, so rows with a null weight come last in this descending order.
    final String _sql = "select * from search_engine order by weight desc,createTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name, so the mapping does not depend on the table's
      // column order; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUrlListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "urlListStr");
      final int _cursorIndexOfEngineType = CursorUtil.getColumnIndexOrThrow(_cursor, "engineType");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      // The list is presized to the row count. The cursor starts before the first row, so
      // moveToNext visits each row once.
      final List<SearchEngineVO> _result = new ArrayList<SearchEngineVO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchEngineVO _item;
        _item = new SearchEngineVO();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item.remark = null;
        } else {
          _item.remark = _cursor.getString(_cursorIndexOfRemark);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfUrlListStr)) {
          _item.urlListStr = null;
        } else {
          _item.urlListStr = _cursor.getString(_cursorIndexOfUrlListStr);
        }
        // engineType is read with no isNull check, matching how it is bound.
        _item.engineType = _cursor.getInt(_cursorIndexOfEngineType);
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
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _item.categoryId = null;
        } else {
          _item.categoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _item.weight = null;
        } else {
          _item.weight = _cursor.getInt(_cursorIndexOfWeight);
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
  public SearchEngineVO getById(long id) {
    final String _sql = "select * from search_engine where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as parameter 1, matching the single `?` counted in acquire.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUrlListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "urlListStr");
      final int _cursorIndexOfEngineType = CursorUtil.getColumnIndexOrThrow(_cursor, "engineType");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final SearchEngineVO _result;
      // Only the first row is read; when no row matches, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new SearchEngineVO();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _result.remark = null;
        } else {
          _result.remark = _cursor.getString(_cursorIndexOfRemark);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _result.url = null;
        } else {
          _result.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfUrlListStr)) {
          _result.urlListStr = null;
        } else {
          _result.urlListStr = _cursor.getString(_cursorIndexOfUrlListStr);
        }
        _result.engineType = _cursor.getInt(_cursorIndexOfEngineType);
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
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _result.categoryId = null;
        } else {
          _result.categoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _result.weight = null;
        } else {
          _result.weight = _cursor.getInt(_cursorIndexOfWeight);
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
  public void insert(SearchEngineVO... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction. If any row fails under ABORT, the exception skips
      // setTransactionSuccessful and endTransaction rolls back the rows already inserted in this
      // call.
      __insertionAdapterOfSearchEngineVO.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SearchEngineVO... searchEngineVOS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity inside this transaction; an id with no row simply deletes
      // nothing.
      __deletionAdapterOfSearchEngineVO.handleMultiple(searchEngineVOS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SearchEngineVO item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update for one entity. If its id has no row, nothing changes and no error is
      // raised.
      __updateAdapterOfSearchEngineVO.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
