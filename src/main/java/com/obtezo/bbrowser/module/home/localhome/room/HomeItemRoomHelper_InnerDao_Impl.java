/*
 * Stores and loads HomeIconVO objects as rows of the home_item table in one RoomDatabase, giving
 * the home screen items their add, delete, update, clear, lookup, count and paged list operations.
 * The constructor builds three entity adapters and one shared statement, and the write methods
 * reuse them. Each write runs in its own transaction that is committed only when
 * setTransactionSuccessful is reached, so a write that throws leaves the table as it was before
 * that call. Each read binds its arguments into a RoomSQLiteQuery, maps result columns by name
 * into new HomeIconVO objects, and in a finally block closes the cursor and calls g on the query.
 * The last seven overrides pass this object on to the interface's DefaultImpls, so those shared
 * bodies receive this DAO as their first argument.
 */
package com.obtezo.bbrowser.module.home.localhome.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.obtezo.bbrowser.module.home.localhome.vo.HomeIconVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import k5.a_2;
import k5.b_2;

import q5.C_2;

import bookmark.BookmarkEntity;

import w.c_2;

import G0.e_2;

/**
 * Final implementation of HomeItemRoomHelper.InnerDao whose only state is the database and the
 * statement objects built once in the constructor, all held in final fields; the queries
 * themselves are created fresh inside each read method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeItemRoomHelper_InnerDao_Impl implements HomeItemRoomHelper.InnerDao {
  // The database every method works on; the writes open and end its transactions, and the reads
  // pass it to c_2.A together with the bound query.
  private final RoomDatabase __db;

  // Holds the 18-column INSERT OR ABORT and its bind; API_add sends every element of its vararg
  // through this one adapter.
  private final EntityInsertionAdapter<HomeIconVO> __insertionAdapterOfHomeIconVO;

  // Holds the DELETE by id; its bind reads only the id, so no other field of a passed object
  // affects which row goes.
  private final EntityDeletionOrUpdateAdapter<HomeIconVO> __deletionAdapterOfHomeIconVO;

  // Holds the full-row UPDATE; its bind fills all 18 columns and then the id again for the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<HomeIconVO> __updateAdapterOfHomeIconVO;

  // Argument-free statement that empties home_item; because nothing is bound, API_delAll can
  // acquire the same prepared instance on each call and release it when done.
  private final SharedSQLiteStatement __preparedStmtOfAPI_delAll;

  // Builds every adapter and the shared statement once against __db. In each adapter createQuery
  // supplies the SQL and bind fills its placeholders, so the slot numbers used in a bind must stay
  // in step with the column list of that adapter's own query.
  public HomeItemRoomHelper_InnerDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeIconVO = new EntityInsertionAdapter<HomeIconVO>(__db) {
      @Override
      public String createQuery() {
        // The column list here fixes slots 1 to 18 in the bind below: adding, removing or moving a
        // column means renumbering every bind call after it. OR ABORT makes a constraint conflict,
        // such as inserting an id that already exists, abort this statement and raise an error
        // rather than replace or skip the row.
        return "INSERT OR ABORT INTO `home_item` (`id`,`weight`,`title`,`url`,`bgColor`,`fontColor`,`logoUrl`,`iconType`,`createTime`,`updateTime`,`bid`,`pbid`,`isFolder`,`ext`,`itemType`,`width`,`height`,`spanSize`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final e_2 statement,
          final HomeIconVO entity) {
        // id is a boxed value checked for null like the other optional fields, so an object whose
        // id was never set can still reach the insert with slot 1 taking the u branch.
        if (entity.id == null) {
          statement.u(1);
        } else {
          statement.I(1, entity.id);
        }
        // weight fills slot 2 and is the first sort key of the list queries, so the value written
        // here decides where the item appears in API_getAllAPIList and getList.
        if (entity.weight == null) {
          statement.u(2);
        } else {
          statement.I(2, entity.weight);
        }
        // Slots 3 to 7 are the text columns title, url, bgColor, fontColor and logoUrl, each
        // written through n when present.
        if (entity.title == null) {
          statement.u(3);
        } else {
          statement.n(3, entity.title);
        }
        if (entity.url == null) {
          statement.u(4);
        } else {
          statement.n(4, entity.url);
        }
        if (entity.bgColor == null) {
          statement.u(5);
        } else {
          statement.n(5, entity.bgColor);
        }
        if (entity.fontColor == null) {
          statement.u(6);
        } else {
          statement.n(6, entity.fontColor);
        }
        if (entity.logoUrl == null) {
          statement.u(7);
        } else {
          statement.n(7, entity.logoUrl);
        }
        // iconType goes to slot 8, after logoUrl, following the column order of the INSERT rather
        // than the parameter order of addIcon.
        if (entity.iconType == null) {
          statement.u(8);
        } else {
          statement.I(8, entity.iconType);
        }
        // createTime and updateTime are the only fields written with no null check, so slots 9 and
        // 10 always receive a number; an object whose times were never set writes whatever values
        // those fields already hold.
        statement.I(9, entity.createTime);
        statement.I(10, entity.updateTime);
        // bid and pbid are text columns in slots 11 and 12; API_getByBid later matches on the bid
        // stored here.
        if (entity.bid == null) {
          statement.u(11);
        } else {
          statement.n(11, entity.bid);
        }
        if (entity.pbid == null) {
          statement.u(12);
        } else {
          statement.n(12, entity.pbid);
        }
        final Integer _tmp;
        if (entity.isFolder == null) {
          _tmp = null;
        } else {
          _tmp = (entity.isFolder ? 1 : 0);
        }
        if (_tmp == null) {
          statement.u(13);
        } else {
          statement.I(13, _tmp);
        }
        // ext is the last text column, in slot 14.
        if (entity.ext == null) {
          statement.u(14);
        } else {
          statement.n(14, entity.ext);
        }
        if (entity.itemType == null) {
          statement.u(15);
        } else {
          statement.I(15, entity.itemType);
        }
        if (entity.width == null) {
          statement.u(16);
        } else {
          statement.I(16, entity.width);
        }
        if (entity.height == null) {
          statement.u(17);
        } else {
          statement.I(17, entity.height);
        }
        if (entity.spanSize == null) {
          statement.u(18);
        } else {
          statement.I(18, entity.spanSize);
        }
      }
    };
    // Removes rows by id only: an object whose other fields differ from the stored row still
    // deletes that row as long as the ids match, and an id with no row deletes nothing.
    this.__deletionAdapterOfHomeIconVO = new EntityDeletionOrUpdateAdapter<HomeIconVO>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the id, so slot 1 is the only slot this bind fills.
        return "DELETE FROM `home_item` WHERE `id` = ?";
      }

      // Reads nothing from the entity but its id; title, url and the rest may be anything.
      @Override
      public void bind(final e_2 statement,
          final HomeIconVO entity) {
        if (entity.id == null) {
          statement.u(1);
        } else {
          statement.I(1, entity.id);
        }
      }
    };
    // Overwrites a whole row. Every column is set from the entity, and fields left null on the
    // object take the u branch as well rather than being skipped, so a partly filled HomeIconVO
    // does not keep the stored values of the fields it lacks.
    this.__updateAdapterOfHomeIconVO = new EntityDeletionOrUpdateAdapter<HomeIconVO>(__db) {
      @Override
      public String createQuery() {
        // Slots 1 to 18 follow the same column order as the INSERT and slot 19 is the WHERE id; OR
        // ABORT makes a constraint conflict raise an error instead of being passed over.
        return "UPDATE OR ABORT `home_item` SET `id` = ?,`weight` = ?,`title` = ?,`url` = ?,`bgColor` = ?,`fontColor` = ?,`logoUrl` = ?,`iconType` = ?,`createTime` = ?,`updateTime` = ?,`bid` = ?,`pbid` = ?,`isFolder` = ?,`ext` = ?,`itemType` = ?,`width` = ?,`height` = ?,`spanSize` = ? WHERE `id` = ?";
      }

      // Same slot-by-slot binding as the insert adapter for slots 1 to 18, followed by one extra
      // slot for the WHERE clause.
      @Override
      public void bind(final e_2 statement,
          final HomeIconVO entity) {
        if (entity.id == null) {
          statement.u(1);
        } else {
          statement.I(1, entity.id);
        }
        if (entity.weight == null) {
          statement.u(2);
        } else {
          statement.I(2, entity.weight);
        }
        if (entity.title == null) {
          statement.u(3);
        } else {
          statement.n(3, entity.title);
        }
        if (entity.url == null) {
          statement.u(4);
        } else {
          statement.n(4, entity.url);
        }
        if (entity.bgColor == null) {
          statement.u(5);
        } else {
          statement.n(5, entity.bgColor);
        }
        if (entity.fontColor == null) {
          statement.u(6);
        } else {
          statement.n(6, entity.fontColor);
        }
        if (entity.logoUrl == null) {
          statement.u(7);
        } else {
          statement.n(7, entity.logoUrl);
        }
        if (entity.iconType == null) {
          statement.u(8);
        } else {
          statement.I(8, entity.iconType);
        }
        // As in the insert, the two time fields are bound unconditionally in slots 9 and 10, so an
        // update always rewrites both times with the values on the object.
        statement.I(9, entity.createTime);
        statement.I(10, entity.updateTime);
        if (entity.bid == null) {
          statement.u(11);
        } else {
          statement.n(11, entity.bid);
        }
        if (entity.pbid == null) {
          statement.u(12);
        } else {
          statement.n(12, entity.pbid);
        }
        // The same true to 1, false to 0, unset to null conversion as the insert, so an update
        // writes isFolder in the form the readers expect.
        final Integer _tmp;
        if (entity.isFolder == null) {
          _tmp = null;
        } else {
          _tmp = (entity.isFolder ? 1 : 0);
        }
        if (_tmp == null) {
          statement.u(13);
        } else {
          statement.I(13, _tmp);
        }
        if (entity.ext == null) {
          statement.u(14);
        } else {
          statement.n(14, entity.ext);
        }
        if (entity.itemType == null) {
          statement.u(15);
        } else {
          statement.I(15, entity.itemType);
        }
        if (entity.width == null) {
          statement.u(16);
        } else {
          statement.I(16, entity.width);
        }
        if (entity.height == null) {
          statement.u(17);
        } else {
          statement.I(17, entity.height);
        }
        if (entity.spanSize == null) {
          statement.u(18);
        } else {
          statement.I(18, entity.spanSize);
        }
        // Slot 19 is filled from the same id as slot 1, so the SET of id always writes the value
        // the matched row already has; this adapter updates a row in place and cannot move it to
        // another id.
        if (entity.id == null) {
          statement.u(19);
        } else {
          statement.I(19, entity.id);
        }
      }
    };
    // Has no bind override, as the query takes no arguments.
    this.__preparedStmtOfAPI_delAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of home_item is deleted.
        final String _query = "DELETE  FROM home_item ";
        return _query;
      }
    };
  }

  // Returns no converter classes because each field is a plain number or string and the Boolean
  // isFolder is converted by hand in every bind and read.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts every given object in a single transaction. If one insert aborts, the exception skips
  // setTransactionSuccessful, so endTransaction rolls back the rows inserted earlier in the same
  // call as well. An empty vararg simply commits an empty transaction.
  @Override
  public void API_add(final HomeIconVO... homeIconVOS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound through the insertion adapter in the order given, so for objects a,
      // b, c a conflict on b leaves none of the three in the table.
      __insertionAdapterOfHomeIconVO.insert(homeIconVOS);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw, so the transaction opened above is always ended
      // before the method returns or rethrows.
      __db.endTransaction();
    }
  }

  // Deletes the row matching each object's id, all in one transaction; an object whose id matches
  // no row is passed over without an error, and a failure part way rolls back the deletes already
  // done in this call.
  @Override
  public void API_del(final HomeIconVO... homeIconVOS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element of the array, rebinding slot 1 with each
      // object's id.
      __deletionAdapterOfHomeIconVO.handleMultiple(homeIconVOS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one entity over the row whose id equals entity.id, inside its own transaction; when no
  // row has that id the table stays unchanged.
  @Override
  public void API_up(final HomeIconVO entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the single entity through the update adapter, so all 18 columns plus the
      // WHERE id come from this one object.
      __updateAdapterOfHomeIconVO.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table through the shared statement. The statement is acquired before the
  // transaction opens and released in the outer finally, so it is handed back even when the
  // transaction or the r call throws.
  @Override
  public void API_delAll() {
    __db.assertNotSuspendingTransaction();
    final e_2 _stmt = __preparedStmtOfAPI_delAll.acquire();
    try {
      // The transaction sits inside the acquire and release pair, so endTransaction always runs
      // before release; if r throws, setTransactionSuccessful is skipped and the rows stay.
      __db.beginTransaction();
      try {
        _stmt.r();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfAPI_delAll.release(_stmt);
    }
  }

  // Returns every row, highest weight first, and among equal weights the newest createTime first.
  // For rows with weight 5 at createTime 200, weight 5 at createTime 100 and weight 3, the list
  // comes back in that order. An empty table gives an empty list, never null.
  @Override
  public List<HomeIconVO> API_getAllAPIList() {
    // select * brings all columns, and the reads below find each by name rather than by position,
    // so a change in the table's column order does not shift these reads.
    final String _sql = "select  *   from home_item order by weight desc, createTime desc";
    // The first argument to a matches the number of ? in _sql for each query here: 0 for this one,
    // 1 for the single-key lookups, 2 for the title and url lookup and 3 for getList.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.A(__db, _statement);
    try {
      // Every column index is looked up once by name through C_2.n before the loop, so the per-row
      // reads below only reuse the stored ints.
      final int _cursorIndexOfId = C_2.n(_cursor, "id");
      final int _cursorIndexOfWeight = C_2.n(_cursor, "weight");
      final int _cursorIndexOfTitle = C_2.n(_cursor, "title");
      final int _cursorIndexOfUrl = C_2.n(_cursor, "url");
      final int _cursorIndexOfBgColor = C_2.n(_cursor, "bgColor");
      final int _cursorIndexOfFontColor = C_2.n(_cursor, "fontColor");
      final int _cursorIndexOfLogoUrl = C_2.n(_cursor, "logoUrl");
      final int _cursorIndexOfIconType = C_2.n(_cursor, "iconType");
      final int _cursorIndexOfCreateTime = C_2.n(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = C_2.n(_cursor, "updateTime");
      final int _cursorIndexOfBid = C_2.n(_cursor, "bid");
      final int _cursorIndexOfPbid = C_2.n(_cursor, "pbid");
      final int _cursorIndexOfIsFolder = C_2.n(_cursor, "isFolder");
      final int _cursorIndexOfExt = C_2.n(_cursor, "ext");
      final int _cursorIndexOfItemType = C_2.n(_cursor, "itemType");
      final int _cursorIndexOfWidth = C_2.n(_cursor, "width");
      final int _cursorIndexOfHeight = C_2.n(_cursor, "height");
      final int _cursorIndexOfSpanSize = C_2.n(_cursor, "spanSize");
      // Sized from getCount so the list holds every row without growing while they are added.
      final List<HomeIconVO> _result = new ArrayList<HomeIconVO>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and an
      // empty result skips the loop entirely.
      while(_cursor.moveToNext()) {
        final HomeIconVO _item;
        _item = new HomeIconVO();
        final Long _tmpId;
        // Each optional field checks isNull before reading, so a NULL column becomes a null field
        // on the object instead of a number or string read from it.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        final Long _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getLong(_cursorIndexOfWeight);
        }
        _item.weight = _tmpWeight;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.title = _tmpTitle;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.url = _tmpUrl;
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        }
        _item.bgColor = _tmpBgColor;
        final String _tmpFontColor;
        if (_cursor.isNull(_cursorIndexOfFontColor)) {
          _tmpFontColor = null;
        } else {
          _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
        }
        _item.fontColor = _tmpFontColor;
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _item.logoUrl = _tmpLogoUrl;
        final Integer _tmpIconType;
        if (_cursor.isNull(_cursorIndexOfIconType)) {
          _tmpIconType = null;
        } else {
          _tmpIconType = _cursor.getInt(_cursorIndexOfIconType);
        }
        _item.iconType = _tmpIconType;
        // createTime and updateTime are read with no isNull check, matching the unconditional
        // binds in both adapters.
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpBid;
        if (_cursor.isNull(_cursorIndexOfBid)) {
          _tmpBid = null;
        } else {
          _tmpBid = _cursor.getString(_cursorIndexOfBid);
        }
        _item.bid = _tmpBid;
        final String _tmpPbid;
        if (_cursor.isNull(_cursorIndexOfPbid)) {
          _tmpPbid = null;
        } else {
          _tmpPbid = _cursor.getString(_cursorIndexOfPbid);
        }
        _item.pbid = _tmpPbid;
        // isFolder is read as an int first and then mapped to a Boolean: NULL stays null, 0
        // becomes false and any other value, such as 1 or 2, becomes true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFolder)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFolder);
        }
        final Boolean _tmpIsFolder;
        if (_tmp == null) {
          _tmpIsFolder = null;
        } else {
          _tmpIsFolder = _tmp != 0;
        }
        _item.isFolder = _tmpIsFolder;
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        _item.ext = _tmpExt;
        final Integer _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _tmpItemType = null;
        } else {
          _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        }
        _item.itemType = _tmpItemType;
        final Integer _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        }
        _item.width = _tmpWidth;
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        _item.height = _tmpHeight;
        final Integer _tmpSpanSize;
        if (_cursor.isNull(_cursorIndexOfSpanSize)) {
          _tmpSpanSize = null;
        } else {
          _tmpSpanSize = _cursor.getInt(_cursorIndexOfSpanSize);
        }
        _item.spanSize = _tmpSpanSize;
        // Rows are added in cursor order, so the list keeps the weight then createTime ordering of
        // the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and g is called on the query on every path, including when a column
      // read throws part way through the loop.
      _cursor.close();
      _statement.g();
    }
  }

  // Returns the largest weight in the table, or 1 when the table is empty or every weight is NULL,
  // because max skips NULLs and gives NULL when none are left, and ifnull turns that NULL into 1.
  // For weights 4 and 9 the result is 9; for an empty table it is 1.
  @Override
  public long API_getMaxWeight() {
    final String _sql = "select  ifnull(max(weight),1)   from home_item  order by weight desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.A(__db, _statement);
    try {
      final long _result;
      // An aggregate query without GROUP BY yields one row even on an empty table, so moveToFirst
      // finds that row and the 0 in the else branch only covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        // Column 0 is the single ifnull expression, read as a long like the weight field.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.g();
    }
  }

  // Returns the row with this id as a new HomeIconVO, or null when no row matches.
  @Override
  public HomeIconVO API_getById(final Long id) {
    final String _sql = "select  *   from home_item  where id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    int _argIndex = 1;
    if (id == null) {
      _statement.u(_argIndex);
    } else {
      _statement.I(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.A(__db, _statement);
    try {
      // Same lookup of all 18 column indexes by name as the list reader, done once before the
      // single row is read.
      final int _cursorIndexOfId = C_2.n(_cursor, "id");
      final int _cursorIndexOfWeight = C_2.n(_cursor, "weight");
      final int _cursorIndexOfTitle = C_2.n(_cursor, "title");
      final int _cursorIndexOfUrl = C_2.n(_cursor, "url");
      final int _cursorIndexOfBgColor = C_2.n(_cursor, "bgColor");
      final int _cursorIndexOfFontColor = C_2.n(_cursor, "fontColor");
      final int _cursorIndexOfLogoUrl = C_2.n(_cursor, "logoUrl");
      final int _cursorIndexOfIconType = C_2.n(_cursor, "iconType");
      final int _cursorIndexOfCreateTime = C_2.n(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = C_2.n(_cursor, "updateTime");
      final int _cursorIndexOfBid = C_2.n(_cursor, "bid");
      final int _cursorIndexOfPbid = C_2.n(_cursor, "pbid");
      final int _cursorIndexOfIsFolder = C_2.n(_cursor, "isFolder");
      final int _cursorIndexOfExt = C_2.n(_cursor, "ext");
      final int _cursorIndexOfItemType = C_2.n(_cursor, "itemType");
      final int _cursorIndexOfWidth = C_2.n(_cursor, "width");
      final int _cursorIndexOfHeight = C_2.n(_cursor, "height");
      final int _cursorIndexOfSpanSize = C_2.n(_cursor, "spanSize");
      final HomeIconVO _result;
      // When the query returns no rows, moveToFirst fails, no object is built and the method
      // returns null, so callers must check for null before using the result.
      if (_cursor.moveToFirst()) {
        _result = new HomeIconVO();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
        final Long _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getLong(_cursorIndexOfWeight);
        }
        _result.weight = _tmpWeight;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.title = _tmpTitle;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.url = _tmpUrl;
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        }
        _result.bgColor = _tmpBgColor;
        final String _tmpFontColor;
        if (_cursor.isNull(_cursorIndexOfFontColor)) {
          _tmpFontColor = null;
        } else {
          _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
        }
        _result.fontColor = _tmpFontColor;
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _result.logoUrl = _tmpLogoUrl;
        final Integer _tmpIconType;
        if (_cursor.isNull(_cursorIndexOfIconType)) {
          _tmpIconType = null;
        } else {
          _tmpIconType = _cursor.getInt(_cursorIndexOfIconType);
        }
        _result.iconType = _tmpIconType;
        // The time fields again skip the isNull check, as in every reader here.
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpBid;
        if (_cursor.isNull(_cursorIndexOfBid)) {
          _tmpBid = null;
        } else {
          _tmpBid = _cursor.getString(_cursorIndexOfBid);
        }
        _result.bid = _tmpBid;
        final String _tmpPbid;
        if (_cursor.isNull(_cursorIndexOfPbid)) {
          _tmpPbid = null;
        } else {
          _tmpPbid = _cursor.getString(_cursorIndexOfPbid);
        }
        _result.pbid = _tmpPbid;
        // Same isFolder mapping as the list reader: NULL to null, 0 to false, anything else to
        // true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFolder)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFolder);
        }
        final Boolean _tmpIsFolder;
        if (_tmp == null) {
          _tmpIsFolder = null;
        } else {
          _tmpIsFolder = _tmp != 0;
        }
        _result.isFolder = _tmpIsFolder;
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        _result.ext = _tmpExt;
        final Integer _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _tmpItemType = null;
        } else {
          _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        }
        _result.itemType = _tmpItemType;
        final Integer _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        }
        _result.width = _tmpWidth;
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        _result.height = _tmpHeight;
        final Integer _tmpSpanSize;
        if (_cursor.isNull(_cursorIndexOfSpanSize)) {
          _tmpSpanSize = null;
        } else {
          _tmpSpanSize = _cursor.getInt(_cursorIndexOfSpanSize);
        }
        _result.spanSize = _tmpSpanSize;
      } else {
        // null here means the id was not found, not that the row holds nulls.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.g();
    }
  }

  // Looks up a row by exact url. limit 1 stops at the first match, and since the query has no
  // order by, which row comes back when several share the url is not fixed by the query.
  @Override
  public HomeIconVO API_getByUrl(final String url) {
    final String _sql = "select  *   from home_item  where url = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    int _argIndex = 1;
    if (url == null) {
      _statement.u(_argIndex);
    } else {
      // url is bound through n, the same call the adapters use for the url column, so the
      // comparison is text against text.
      _statement.n(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.A(__db, _statement);
    try {
      final int _cursorIndexOfId = C_2.n(_cursor, "id");
      final int _cursorIndexOfWeight = C_2.n(_cursor, "weight");
      final int _cursorIndexOfTitle = C_2.n(_cursor, "title");
      final int _cursorIndexOfUrl = C_2.n(_cursor, "url");
      final int _cursorIndexOfBgColor = C_2.n(_cursor, "bgColor");
      final int _cursorIndexOfFontColor = C_2.n(_cursor, "fontColor");
      final int _cursorIndexOfLogoUrl = C_2.n(_cursor, "logoUrl");
      final int _cursorIndexOfIconType = C_2.n(_cursor, "iconType");
      final int _cursorIndexOfCreateTime = C_2.n(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = C_2.n(_cursor, "updateTime");
      final int _cursorIndexOfBid = C_2.n(_cursor, "bid");
      final int _cursorIndexOfPbid = C_2.n(_cursor, "pbid");
      final int _cursorIndexOfIsFolder = C_2.n(_cursor, "isFolder");
      final int _cursorIndexOfExt = C_2.n(_cursor, "ext");
      final int _cursorIndexOfItemType = C_2.n(_cursor, "itemType");
      final int _cursorIndexOfWidth = C_2.n(_cursor, "width");
      final int _cursorIndexOfHeight = C_2.n(_cursor, "height");
      final int _cursorIndexOfSpanSize = C_2.n(_cursor, "spanSize");
      final HomeIconVO _result;
      // An empty result returns null rather than an empty HomeIconVO.
      if (_cursor.moveToFirst()) {
        _result = new HomeIconVO();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
        final Long _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getLong(_cursorIndexOfWeight);
        }
        _result.weight = _tmpWeight;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.title = _tmpTitle;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.url = _tmpUrl;
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        }
        _result.bgColor = _tmpBgColor;
        final String _tmpFontColor;
        if (_cursor.isNull(_cursorIndexOfFontColor)) {
          _tmpFontColor = null;
        } else {
          _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
        }
        _result.fontColor = _tmpFontColor;
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _result.logoUrl = _tmpLogoUrl;
        final Integer _tmpIconType;
        if (_cursor.isNull(_cursorIndexOfIconType)) {
          _tmpIconType = null;
        } else {
          _tmpIconType = _cursor.getInt(_cursorIndexOfIconType);
        }
        _result.iconType = _tmpIconType;
        // Unconditional reads of the two time columns, matching their unconditional binds.
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpBid;
        if (_cursor.isNull(_cursorIndexOfBid)) {
          _tmpBid = null;
        } else {
          _tmpBid = _cursor.getString(_cursorIndexOfBid);
        }
        _result.bid = _tmpBid;
        final String _tmpPbid;
        if (_cursor.isNull(_cursorIndexOfPbid)) {
          _tmpPbid = null;
        } else {
          _tmpPbid = _cursor.getString(_cursorIndexOfPbid);
        }
        _result.pbid = _tmpPbid;
        // isFolder goes through the int to Boolean mapping shared by all readers.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFolder)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFolder);
        }
        final Boolean _tmpIsFolder;
        if (_tmp == null) {
          _tmpIsFolder = null;
        } else {
          _tmpIsFolder = _tmp != 0;
        }
        _result.isFolder = _tmpIsFolder;
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        _result.ext = _tmpExt;
        final Integer _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _tmpItemType = null;
        } else {
          _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        }
        _result.itemType = _tmpItemType;
        final Integer _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        }
        _result.width = _tmpWidth;
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        _result.height = _tmpHeight;
        final Integer _tmpSpanSize;
        if (_cursor.isNull(_cursorIndexOfSpanSize)) {
          _tmpSpanSize = null;
        } else {
          _tmpSpanSize = _cursor.getInt(_cursorIndexOfSpanSize);
        }
        _result.spanSize = _tmpSpanSize;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.g();
    }
  }

  // Same single-row lookup as API_getByUrl but on the bid column: null when nothing matches, and
  // one row chosen by SQLite when several rows share the bid.
  @Override
  public HomeIconVO API_getByBid(final String bid) {
    final String _sql = "select  *   from home_item  where bid = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    int _argIndex = 1;
    if (bid == null) {
      _statement.u(_argIndex);
    } else {
      // bid is written through n by the adapters, so the argument is bound through n too.
      _statement.n(_argIndex, bid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.A(__db, _statement);
    try {
      final int _cursorIndexOfId = C_2.n(_cursor, "id");
      final int _cursorIndexOfWeight = C_2.n(_cursor, "weight");
      final int _cursorIndexOfTitle = C_2.n(_cursor, "title");
      final int _cursorIndexOfUrl = C_2.n(_cursor, "url");
      final int _cursorIndexOfBgColor = C_2.n(_cursor, "bgColor");
      final int _cursorIndexOfFontColor = C_2.n(_cursor, "fontColor");
      final int _cursorIndexOfLogoUrl = C_2.n(_cursor, "logoUrl");
      final int _cursorIndexOfIconType = C_2.n(_cursor, "iconType");
      final int _cursorIndexOfCreateTime = C_2.n(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = C_2.n(_cursor, "updateTime");
      final int _cursorIndexOfBid = C_2.n(_cursor, "bid");
      final int _cursorIndexOfPbid = C_2.n(_cursor, "pbid");
      final int _cursorIndexOfIsFolder = C_2.n(_cursor, "isFolder");
      final int _cursorIndexOfExt = C_2.n(_cursor, "ext");
      final int _cursorIndexOfItemType = C_2.n(_cursor, "itemType");
      final int _cursorIndexOfWidth = C_2.n(_cursor, "width");
      final int _cursorIndexOfHeight = C_2.n(_cursor, "height");
      final int _cursorIndexOfSpanSize = C_2.n(_cursor, "spanSize");
      final HomeIconVO _result;
      // Only the first row of the result is mapped; limit 1 in the query means no further rows are
      // returned anyway.
      if (_cursor.moveToFirst()) {
        _result = new HomeIconVO();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
        final Long _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getLong(_cursorIndexOfWeight);
        }
        _result.weight = _tmpWeight;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.title = _tmpTitle;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.url = _tmpUrl;
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        }
        _result.bgColor = _tmpBgColor;
        final String _tmpFontColor;
        if (_cursor.isNull(_cursorIndexOfFontColor)) {
          _tmpFontColor = null;
        } else {
          _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
        }
        _result.fontColor = _tmpFontColor;
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _result.logoUrl = _tmpLogoUrl;
        final Integer _tmpIconType;
        if (_cursor.isNull(_cursorIndexOfIconType)) {
          _tmpIconType = null;
        } else {
          _tmpIconType = _cursor.getInt(_cursorIndexOfIconType);
        }
        _result.iconType = _tmpIconType;
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpBid;
        if (_cursor.isNull(_cursorIndexOfBid)) {
          _tmpBid = null;
        } else {
          _tmpBid = _cursor.getString(_cursorIndexOfBid);
        }
        _result.bid = _tmpBid;
        final String _tmpPbid;
        if (_cursor.isNull(_cursorIndexOfPbid)) {
          _tmpPbid = null;
        } else {
          _tmpPbid = _cursor.getString(_cursorIndexOfPbid);
        }
        _result.pbid = _tmpPbid;
        // Same conversion of the stored integer back into the isFolder Boolean.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFolder)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFolder);
        }
        final Boolean _tmpIsFolder;
        if (_tmp == null) {
          _tmpIsFolder = null;
        } else {
          _tmpIsFolder = _tmp != 0;
        }
        _result.isFolder = _tmpIsFolder;
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        _result.ext = _tmpExt;
        final Integer _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _tmpItemType = null;
        } else {
          _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        }
        _result.itemType = _tmpItemType;
        final Integer _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        }
        _result.width = _tmpWidth;
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        _result.height = _tmpHeight;
        final Integer _tmpSpanSize;
        if (_cursor.isNull(_cursorIndexOfSpanSize)) {
          _tmpSpanSize = null;
        } else {
          _tmpSpanSize = _cursor.getInt(_cursorIndexOfSpanSize);
        }
        _result.spanSize = _tmpSpanSize;
      } else {
        // Returned when no row has this bid.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.g();
    }
  }

  // Matches both columns at once and returns null when no row has this exact url and title pair.
  // The parameters are url then title, the same order as the placeholders, so swapping them at a
  // call site would search each value in the other column.
  @Override
  public HomeIconVO API_getByTitleAndUrl(final String url, final String title) {
    final String _sql = "select  *   from home_item  where url = ? and title = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(2, _sql);
    // url fills slot 1, the first ? in _sql.
    int _argIndex = 1;
    if (url == null) {
      _statement.u(_argIndex);
    } else {
      _statement.n(_argIndex, url);
    }
    // _argIndex moves to 2 for title; the slot numbers must follow the order of the ? marks in
    // _sql.
    _argIndex = 2;
    if (title == null) {
      _statement.u(_argIndex);
    } else {
      _statement.n(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.A(__db, _statement);
    try {
      final int _cursorIndexOfId = C_2.n(_cursor, "id");
      final int _cursorIndexOfWeight = C_2.n(_cursor, "weight");
      final int _cursorIndexOfTitle = C_2.n(_cursor, "title");
      final int _cursorIndexOfUrl = C_2.n(_cursor, "url");
      final int _cursorIndexOfBgColor = C_2.n(_cursor, "bgColor");
      final int _cursorIndexOfFontColor = C_2.n(_cursor, "fontColor");
      final int _cursorIndexOfLogoUrl = C_2.n(_cursor, "logoUrl");
      final int _cursorIndexOfIconType = C_2.n(_cursor, "iconType");
      final int _cursorIndexOfCreateTime = C_2.n(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = C_2.n(_cursor, "updateTime");
      final int _cursorIndexOfBid = C_2.n(_cursor, "bid");
      final int _cursorIndexOfPbid = C_2.n(_cursor, "pbid");
      final int _cursorIndexOfIsFolder = C_2.n(_cursor, "isFolder");
      final int _cursorIndexOfExt = C_2.n(_cursor, "ext");
      final int _cursorIndexOfItemType = C_2.n(_cursor, "itemType");
      final int _cursorIndexOfWidth = C_2.n(_cursor, "width");
      final int _cursorIndexOfHeight = C_2.n(_cursor, "height");
      final int _cursorIndexOfSpanSize = C_2.n(_cursor, "spanSize");
      final HomeIconVO _result;
      // A row is only found when both url and title match; matching one of them alone gives null.
      if (_cursor.moveToFirst()) {
        _result = new HomeIconVO();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
        final Long _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getLong(_cursorIndexOfWeight);
        }
        _result.weight = _tmpWeight;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.title = _tmpTitle;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.url = _tmpUrl;
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        }
        _result.bgColor = _tmpBgColor;
        final String _tmpFontColor;
        if (_cursor.isNull(_cursorIndexOfFontColor)) {
          _tmpFontColor = null;
        } else {
          _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
        }
        _result.fontColor = _tmpFontColor;
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _result.logoUrl = _tmpLogoUrl;
        final Integer _tmpIconType;
        if (_cursor.isNull(_cursorIndexOfIconType)) {
          _tmpIconType = null;
        } else {
          _tmpIconType = _cursor.getInt(_cursorIndexOfIconType);
        }
        _result.iconType = _tmpIconType;
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpBid;
        if (_cursor.isNull(_cursorIndexOfBid)) {
          _tmpBid = null;
        } else {
          _tmpBid = _cursor.getString(_cursorIndexOfBid);
        }
        _result.bid = _tmpBid;
        final String _tmpPbid;
        if (_cursor.isNull(_cursorIndexOfPbid)) {
          _tmpPbid = null;
        } else {
          _tmpPbid = _cursor.getString(_cursorIndexOfPbid);
        }
        _result.pbid = _tmpPbid;
        // isFolder mapping as in the other readers.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFolder)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFolder);
        }
        final Boolean _tmpIsFolder;
        if (_tmp == null) {
          _tmpIsFolder = null;
        } else {
          _tmpIsFolder = _tmp != 0;
        }
        _result.isFolder = _tmpIsFolder;
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        _result.ext = _tmpExt;
        final Integer _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _tmpItemType = null;
        } else {
          _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        }
        _result.itemType = _tmpItemType;
        final Integer _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        }
        _result.width = _tmpWidth;
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        _result.height = _tmpHeight;
        final Integer _tmpSpanSize;
        if (_cursor.isNull(_cursorIndexOfSpanSize)) {
          _tmpSpanSize = null;
        } else {
          _tmpSpanSize = _cursor.getInt(_cursorIndexOfSpanSize);
        }
        _result.spanSize = _tmpSpanSize;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.g();
    }
  }

  // Returns one page in the same order as API_getAllAPIList. page counts from 1 and the offset is
  // (page-1)*limit, so page 3 with limit 10 skips 20 rows and returns rows 21 to 30, and page 1
  // starts at the first row. SQLite treats a negative offset as zero and a negative limit as no
  // limit, so page 0 with limit 10 returns the same rows as page 1.
  @Override
  public List<HomeIconVO> getList(final Integer page, final Integer limit) {
    final String _sql = "select  *   from home_item order by weight desc, createTime desc limit ? offset (?-1)*?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(3, _sql);
    // limit is bound twice: as the row limit and as the offset factor
    int _argIndex = 1;
    // Slot 1 is the LIMIT, the first ? in _sql.
    if (limit == null) {
      _statement.u(_argIndex);
    } else {
      _statement.I(_argIndex, limit);
    }
    // Slot 2 is the page, the ? inside (?-1).
    _argIndex = 2;
    if (page == null) {
      _statement.u(_argIndex);
    } else {
      _statement.I(_argIndex, page);
    }
    // Slot 3 multiplies the page offset; using the same limit value here makes consecutive pages
    // meet exactly, so with limit 10 page 2 covers rows 11 to 20 and page 3 starts at row 21 with
    // no overlap or gap.
    _argIndex = 3;
    if (limit == null) {
      _statement.u(_argIndex);
    } else {
      _statement.I(_argIndex, limit);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.A(__db, _statement);
    try {
      final int _cursorIndexOfId = C_2.n(_cursor, "id");
      final int _cursorIndexOfWeight = C_2.n(_cursor, "weight");
      final int _cursorIndexOfTitle = C_2.n(_cursor, "title");
      final int _cursorIndexOfUrl = C_2.n(_cursor, "url");
      final int _cursorIndexOfBgColor = C_2.n(_cursor, "bgColor");
      final int _cursorIndexOfFontColor = C_2.n(_cursor, "fontColor");
      final int _cursorIndexOfLogoUrl = C_2.n(_cursor, "logoUrl");
      final int _cursorIndexOfIconType = C_2.n(_cursor, "iconType");
      final int _cursorIndexOfCreateTime = C_2.n(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = C_2.n(_cursor, "updateTime");
      final int _cursorIndexOfBid = C_2.n(_cursor, "bid");
      final int _cursorIndexOfPbid = C_2.n(_cursor, "pbid");
      final int _cursorIndexOfIsFolder = C_2.n(_cursor, "isFolder");
      final int _cursorIndexOfExt = C_2.n(_cursor, "ext");
      final int _cursorIndexOfItemType = C_2.n(_cursor, "itemType");
      final int _cursorIndexOfWidth = C_2.n(_cursor, "width");
      final int _cursorIndexOfHeight = C_2.n(_cursor, "height");
      final int _cursorIndexOfSpanSize = C_2.n(_cursor, "spanSize");
      // At most limit rows come back, and a page past the end of the table gives an empty list
      // rather than null.
      final List<HomeIconVO> _result = new ArrayList<HomeIconVO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HomeIconVO _item;
        _item = new HomeIconVO();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        final Long _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getLong(_cursorIndexOfWeight);
        }
        _item.weight = _tmpWeight;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.title = _tmpTitle;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.url = _tmpUrl;
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        }
        _item.bgColor = _tmpBgColor;
        final String _tmpFontColor;
        if (_cursor.isNull(_cursorIndexOfFontColor)) {
          _tmpFontColor = null;
        } else {
          _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
        }
        _item.fontColor = _tmpFontColor;
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _item.logoUrl = _tmpLogoUrl;
        final Integer _tmpIconType;
        if (_cursor.isNull(_cursorIndexOfIconType)) {
          _tmpIconType = null;
        } else {
          _tmpIconType = _cursor.getInt(_cursorIndexOfIconType);
        }
        _item.iconType = _tmpIconType;
        // Time fields read without a null check, as elsewhere.
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpBid;
        if (_cursor.isNull(_cursorIndexOfBid)) {
          _tmpBid = null;
        } else {
          _tmpBid = _cursor.getString(_cursorIndexOfBid);
        }
        _item.bid = _tmpBid;
        final String _tmpPbid;
        if (_cursor.isNull(_cursorIndexOfPbid)) {
          _tmpPbid = null;
        } else {
          _tmpPbid = _cursor.getString(_cursorIndexOfPbid);
        }
        _item.pbid = _tmpPbid;
        // isFolder mapping: NULL to null, 0 to false, other values to true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFolder)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFolder);
        }
        final Boolean _tmpIsFolder;
        if (_tmp == null) {
          _tmpIsFolder = null;
        } else {
          _tmpIsFolder = _tmp != 0;
        }
        _item.isFolder = _tmpIsFolder;
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        _item.ext = _tmpExt;
        final Integer _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _tmpItemType = null;
        } else {
          _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        }
        _item.itemType = _tmpItemType;
        final Integer _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        }
        _item.width = _tmpWidth;
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        _item.height = _tmpHeight;
        final Integer _tmpSpanSize;
        if (_cursor.isNull(_cursorIndexOfSpanSize)) {
          _tmpSpanSize = null;
        } else {
          _tmpSpanSize = _cursor.getInt(_cursorIndexOfSpanSize);
        }
        _item.spanSize = _tmpSpanSize;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.g();
    }
  }

  // Counts rows whose url equals the argument. count(*) always returns exactly one row, so the
  // result is 0 when nothing matches and the else branch is only a fallback for a cursor with no
  // rows.
  @Override
  public int API_queryUrlCount(final String url) {
    final String _sql = "select count(*)  from home_item where  url =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    int _argIndex = 1;
    if (url == null) {
      _statement.u(_argIndex);
    } else {
      // The url is bound through n as in the other url lookups.
      _statement.n(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.A(__db, _statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 holds the count, for example 2 when two items share the url.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.g();
    }
  }

  // Same lookup as API_getByUrl, with limit 1 and no order by; the SQL differs only in spacing,
  // and an unmatched url returns null.
  @Override
  public HomeIconVO API_queryOneByUrl(final String url) {
    final String _sql = "select  *  from home_item where  url =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    int _argIndex = 1;
    if (url == null) {
      _statement.u(_argIndex);
    } else {
      _statement.n(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.A(__db, _statement);
    try {
      final int _cursorIndexOfId = C_2.n(_cursor, "id");
      final int _cursorIndexOfWeight = C_2.n(_cursor, "weight");
      final int _cursorIndexOfTitle = C_2.n(_cursor, "title");
      final int _cursorIndexOfUrl = C_2.n(_cursor, "url");
      final int _cursorIndexOfBgColor = C_2.n(_cursor, "bgColor");
      final int _cursorIndexOfFontColor = C_2.n(_cursor, "fontColor");
      final int _cursorIndexOfLogoUrl = C_2.n(_cursor, "logoUrl");
      final int _cursorIndexOfIconType = C_2.n(_cursor, "iconType");
      final int _cursorIndexOfCreateTime = C_2.n(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = C_2.n(_cursor, "updateTime");
      final int _cursorIndexOfBid = C_2.n(_cursor, "bid");
      final int _cursorIndexOfPbid = C_2.n(_cursor, "pbid");
      final int _cursorIndexOfIsFolder = C_2.n(_cursor, "isFolder");
      final int _cursorIndexOfExt = C_2.n(_cursor, "ext");
      final int _cursorIndexOfItemType = C_2.n(_cursor, "itemType");
      final int _cursorIndexOfWidth = C_2.n(_cursor, "width");
      final int _cursorIndexOfHeight = C_2.n(_cursor, "height");
      final int _cursorIndexOfSpanSize = C_2.n(_cursor, "spanSize");
      final HomeIconVO _result;
      // Builds an object only when a row exists; otherwise the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new HomeIconVO();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
        final Long _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getLong(_cursorIndexOfWeight);
        }
        _result.weight = _tmpWeight;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.title = _tmpTitle;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.url = _tmpUrl;
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        }
        _result.bgColor = _tmpBgColor;
        final String _tmpFontColor;
        if (_cursor.isNull(_cursorIndexOfFontColor)) {
          _tmpFontColor = null;
        } else {
          _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
        }
        _result.fontColor = _tmpFontColor;
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _result.logoUrl = _tmpLogoUrl;
        final Integer _tmpIconType;
        if (_cursor.isNull(_cursorIndexOfIconType)) {
          _tmpIconType = null;
        } else {
          _tmpIconType = _cursor.getInt(_cursorIndexOfIconType);
        }
        _result.iconType = _tmpIconType;
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpBid;
        if (_cursor.isNull(_cursorIndexOfBid)) {
          _tmpBid = null;
        } else {
          _tmpBid = _cursor.getString(_cursorIndexOfBid);
        }
        _result.bid = _tmpBid;
        final String _tmpPbid;
        if (_cursor.isNull(_cursorIndexOfPbid)) {
          _tmpPbid = null;
        } else {
          _tmpPbid = _cursor.getString(_cursorIndexOfPbid);
        }
        _result.pbid = _tmpPbid;
        // Same int to Boolean mapping for isFolder as every reader in this class.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFolder)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFolder);
        }
        final Boolean _tmpIsFolder;
        if (_tmp == null) {
          _tmpIsFolder = null;
        } else {
          _tmpIsFolder = _tmp != 0;
        }
        _result.isFolder = _tmpIsFolder;
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        _result.ext = _tmpExt;
        final Integer _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _tmpItemType = null;
        } else {
          _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        }
        _result.itemType = _tmpItemType;
        final Integer _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        }
        _result.width = _tmpWidth;
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        _result.height = _tmpHeight;
        final Integer _tmpSpanSize;
        if (_cursor.isNull(_cursorIndexOfSpanSize)) {
          _tmpSpanSize = null;
        } else {
          _tmpSpanSize = _cursor.getInt(_cursorIndexOfSpanSize);
        }
        _result.spanSize = _tmpSpanSize;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.g();
    }
  }

  // The following members delegate to the interface's default implementations.
  @Override
  public void addBookmark2Icon(final BookmarkEntity bookmark) {
    // The shared body receives this DAO as its first argument together with the bookmark, exactly
    // as passed in.
    HomeItemRoomHelper.InnerDao.DefaultImpls.addBookmark2Icon(this, bookmark);
  }

  @Override
  public void addIcon(final String title, final String url, final String bgColor,
      final String fontColor, final int iconType, final String logoUrl, final long weight,
      final String bid, final String pbid, final boolean isFolder, final boolean sync,
      final boolean notify, final b_2 callback) {
    // Passes this DAO and then all thirteen arguments in their declared order. iconType comes
    // before logoUrl here, the reverse of their column order in the INSERT, so positional call
    // sites must follow this signature and not the table layout.
    HomeItemRoomHelper.InnerDao.DefaultImpls.addIcon(this, title, url, bgColor, fontColor,
        iconType, logoUrl, weight, bid, pbid, isFolder, sync, notify, callback);
  }

  @Override
  public void deleteAll(final boolean notify) {
    // Forwards only the notify flag, with this DAO as the first argument.
    HomeItemRoomHelper.InnerDao.DefaultImpls.deleteAll(this, notify);
  }

  @Override
  public void deleteAllAsync(final a_2 callback) {
    // Hands the a_2 callback, unchanged, to the shared body along with this DAO.
    HomeItemRoomHelper.InnerDao.DefaultImpls.deleteAllAsync(this, callback);
  }

  @Override
  public void deleteOne(final HomeIconVO entity, final boolean sync, final boolean notify) {
    // Forwards the entity and both flags, sync then notify, in declared order after this DAO.
    HomeItemRoomHelper.InnerDao.DefaultImpls.deleteOne(this, entity, sync, notify);
  }

  @Override
  public void getListAsync(final b_2 callback) {
    // Hands the b_2 callback, unchanged, to the shared body along with this DAO.
    HomeItemRoomHelper.InnerDao.DefaultImpls.getListAsync(this, callback);
  }

  @Override
  public void update(final HomeIconVO entity, final boolean notify) {
    // Forwards the entity and the notify flag after this DAO; the entity reaches the shared body
    // exactly as passed.
    HomeItemRoomHelper.InnerDao.DefaultImpls.update(this, entity, notify);
  }
}
