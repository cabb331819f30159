/*
 * Runs one paged query over the HomeIconVO table, ordered by weight and then createTime, both
 * descending. It maps each cursor row field by field into a new HomeIconVOV2 and returns them as a
 * list. The cursor and statement are released whether or not mapping succeeds.
 */
package com.obtezo.bbrowser.module.home.localhome.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.obtezo.bbrowser.module.home.localhome.vo.HomeIconVOV2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import x.p_2;

import y.h_2;

public final class HomeIconHelperV2_HomeIconDao_Impl implements HomeIconHelperV2.HomeIconDao {
  private final RoomDatabase __db;

  public HomeIconHelperV2_HomeIconDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<HomeIconVOV2> getList(final Integer offset, final Integer limit) {
    // The offset parameter acts as a 1-based page number, not a row offset: rows skipped =
    // (offset-1)*limit. With offset 3 and limit 20, 40 rows are skipped and rows 41 to 60 are
    // returned.
    final String _sql = "select  *   from HomeIconVO order by weight desc, createTime desc limit ? offset (?-1)*?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.A(3, _sql);
    // Bind order follows the placeholders in the SQL: position 1 is the LIMIT, position 2 the page
    // number, and position 3 the limit again as the page-size multiplier.
    if (limit == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, limit);
    }
    if (offset == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, offset);
    }
    if (limit == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, limit);
    }
    // Room's guard is checked before the query runs, so a misuse fails before any cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = h_2.J(__db, _statement);
    try {
      // Column indices are resolved once before the loop, so each row is read by index rather than
      // by repeating the lookup.
      final int _cursorIndexOfId = p_2.k(_cursor, "id");
      final int _cursorIndexOfIsFolder = p_2.k(_cursor, "isFolder");
      final int _cursorIndexOfWeight = p_2.k(_cursor, "weight");
      final int _cursorIndexOfUrl = p_2.k(_cursor, "url");
      final int _cursorIndexOfAction = p_2.k(_cursor, "action");
      final int _cursorIndexOfTitle = p_2.k(_cursor, "title");
      final int _cursorIndexOfVisitTime = p_2.k(_cursor, "visitTime");
      final int _cursorIndexOfCreateTime = p_2.k(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = p_2.k(_cursor, "updateTime");
      final int _cursorIndexOfUucolor = p_2.k(_cursor, "uucolor");
      final int _cursorIndexOfLogoBase64 = p_2.k(_cursor, "logoBase64");
      final int _cursorIndexOfIconType = p_2.k(_cursor, "iconType");
      final int _cursorIndexOfExt = p_2.k(_cursor, "ext");
      final int _cursorIndexOfItemType = p_2.k(_cursor, "itemType");
      // The list is presized to the cursor's row count; an empty result gives an empty list, never
      // null.
      final List<HomeIconVOV2> _result = new ArrayList<HomeIconVOV2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HomeIconVOV2 _item;
        _item = new HomeIconVOV2();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmp;
        // isFolder is stored as an INTEGER, so any nonzero value reads as true.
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
        // These three time columns are declared NOT NULL in the schema, which is why they are read
        // without a null check.
        _item.visitTime = _cursor.getLong(_cursorIndexOfVisitTime);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        if (_cursor.isNull(_cursorIndexOfUucolor)) {
          _item.uucolor = null;
        } else {
          _item.uucolor = _cursor.getString(_cursorIndexOfUucolor);
        }
        final String _tmpLogoBase64;
        if (_cursor.isNull(_cursorIndexOfLogoBase64)) {
          _tmpLogoBase64 = null;
        } else {
          _tmpLogoBase64 = _cursor.getString(_cursorIndexOfLogoBase64);
        }
        // logoBase64 goes through its setter while the other fields are assigned directly, so any
        // logic in that setter runs for every loaded row.
        _item.setLogoBase64(_tmpLogoBase64);
        if (_cursor.isNull(_cursorIndexOfIconType)) {
          _item.iconType = null;
        } else {
          _item.iconType = _cursor.getInt(_cursorIndexOfIconType);
        }
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _item.ext = null;
        } else {
          _item.ext = _cursor.getString(_cursorIndexOfExt);
        }
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _item.itemType = null;
        } else {
          _item.itemType = _cursor.getInt(_cursorIndexOfItemType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws, so the cursor and the pooled statement are always
      // returned.
      _cursor.close();
      _statement.release();
    }
  }
}
