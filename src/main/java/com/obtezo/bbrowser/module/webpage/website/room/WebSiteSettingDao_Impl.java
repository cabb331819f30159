/*
 * Implements WebSiteSettingDao over a Room database for the web_site_setting table, with one
 * settings row per site host. The constructor builds statement adapters once, and insert and
 * update then reuse them. Each write runs inside its own transaction. findByHost maps the first
 * matching row back into a WebSiteSettingVO. Booleans are stored as 0 or 1, and nullable fields
 * are written and read as SQL NULL.
 */
package com.obtezo.bbrowser.module.webpage.website.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtezo.bbrowser.module.webpage.website.vo.WebSiteSettingVO;

/**
 * Column order in the SQL strings, bind positions and cursor reads must stay in step; adding a
 * field to WebSiteSettingVO means editing all three.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WebSiteSettingDao_Impl implements WebSiteSettingDao {
  // Shared by the adapters and every query; each public method asserts the transaction context and
  // uses this one database.
  public final RoomDatabase database;

  // Compiles the INSERT lazily and reuses it across calls.
  public final EntityInsertionAdapter<WebSiteSettingVO> insertionAdapter;

  // Binds all 22 columns plus the id again for the WHERE clause.
  public final EntityDeletionOrUpdateAdapter<WebSiteSettingVO> updateAdapter;

  public WebSiteSettingDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<WebSiteSettingVO>(database) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation aborts the statement and makes the insert throw
        // instead of replacing the existing row.
        return "INSERT OR ABORT INTO `web_site_setting` (`id`,`host`,`createTime`,`updateTime`,`userAgentId`,`enablePcMode`,`enablePullDownRefresh`,`enableJs`,`enableNoPic`,`imageLoadMode`,`enableBlockAd`,`enableDownload`,`enableJsCode`,`startApp`,`location`,`clipBoard`,`vibration`,`autoplay`,`alertDialog`,`voice`,`soundRecording`,`camera`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebSiteSettingVO value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.host == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.host);
        }
        stmt.bindLong(3, value.createTime);
        stmt.bindLong(4, value.updateTime);
        if (value.userAgentId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.userAgentId);
        }
        final int _tmp;
        // Booleans are stored as integers, so enablePcMode true becomes 1 and false becomes 0;
        // findByHost turns any nonzero value back into true.
        _tmp = value.enablePcMode ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.enablePullDownRefresh ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.enableJs ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.enableNoPic ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        // imageLoadMode is a boxed value, so a missing mode is kept as SQL NULL rather than 0.
        if (value.getImageLoadMode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getImageLoadMode());
        }
        final int _tmp_4;
        _tmp_4 = value.enableBlockAd ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.enableDownload ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.enableJsCode ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        // The per-site permission fields are plain ints and are bound unchanged, with no null
        // case.
        stmt.bindLong(14, value.startApp);
        stmt.bindLong(15, value.location);
        stmt.bindLong(16, value.clipBoard);
        stmt.bindLong(17, value.vibration);
        stmt.bindLong(18, value.autoplay);
        stmt.bindLong(19, value.alertDialog);
        stmt.bindLong(20, value.voice);
        stmt.bindLong(21, value.soundRecording);
        stmt.bindLong(22, value.camera);
      }
    };
    new EntityDeletionOrUpdateAdapter<WebSiteSettingVO>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `web_site_setting` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebSiteSettingVO value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<WebSiteSettingVO>(database) {
      @Override
      public String createQuery() {
        // The id appears twice: position 1 rewrites the id column and position 23 selects the row.
        // Passing the same id keeps the row's key unchanged.
        return "UPDATE OR ABORT `web_site_setting` SET `id` = ?,`host` = ?,`createTime` = ?,`updateTime` = ?,`userAgentId` = ?,`enablePcMode` = ?,`enablePullDownRefresh` = ?,`enableJs` = ?,`enableNoPic` = ?,`imageLoadMode` = ?,`enableBlockAd` = ?,`enableDownload` = ?,`enableJsCode` = ?,`startApp` = ?,`location` = ?,`clipBoard` = ?,`vibration` = ?,`autoplay` = ?,`alertDialog` = ?,`voice` = ?,`soundRecording` = ?,`camera` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebSiteSettingVO value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.host == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.host);
        }
        stmt.bindLong(3, value.createTime);
        stmt.bindLong(4, value.updateTime);
        if (value.userAgentId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.userAgentId);
        }
        final int _tmp;
        _tmp = value.enablePcMode ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.enablePullDownRefresh ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.enableJs ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.enableNoPic ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.getImageLoadMode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getImageLoadMode());
        }
        final int _tmp_4;
        _tmp_4 = value.enableBlockAd ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.enableDownload ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.enableJsCode ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        stmt.bindLong(14, value.startApp);
        stmt.bindLong(15, value.location);
        stmt.bindLong(16, value.clipBoard);
        stmt.bindLong(17, value.vibration);
        stmt.bindLong(18, value.autoplay);
        stmt.bindLong(19, value.alertDialog);
        stmt.bindLong(20, value.voice);
        stmt.bindLong(21, value.soundRecording);
        stmt.bindLong(22, value.camera);
        // A null id binds NULL here, and `id = NULL` is never true in SQL, so such an update
        // changes no row.
        if (value.id == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.id);
        }
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM web_site_setting ";
        return _query;
      }
    };
  }

  @Override
  public void insert(WebSiteSettingVO... settings) {
    // Room's check that this blocking call is not made from a suspending transaction context.
    database.assertNotSuspendingTransaction();
    // All given settings go in one transaction. If the second of three inserts aborts,
    // setTransactionSuccessful is skipped and endTransaction rolls back the first as well.
    database.beginTransaction();
    try {
      insertionAdapter.insert(settings);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(WebSiteSettingVO setting) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so callers cannot tell
      // whether a matching row existed.
      updateAdapter.handle(setting);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public WebSiteSettingVO findByHost(String host) {
    // host is matched exactly, so a host that differs only in case or by a trailing slash finds
    // nothing.
    final String _sql = "select * from web_site_setting where host = ?";
    // The query object comes from a shared pool and must be released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null host binds NULL, which `host = ?` never matches, so the method returns null.
    if (host == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, host);
    }
    database.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are located by name because select * gives no fixed order; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUserAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgentId");
      final int _cursorIndexOfEnablePcMode = CursorUtil.getColumnIndexOrThrow(_cursor, "enablePcMode");
      final int _cursorIndexOfEnablePullDownRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "enablePullDownRefresh");
      final int _cursorIndexOfEnableJs = CursorUtil.getColumnIndexOrThrow(_cursor, "enableJs");
      final int _cursorIndexOfEnableNoPic = CursorUtil.getColumnIndexOrThrow(_cursor, "enableNoPic");
      final int _cursorIndexOfImageLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLoadMode");
      final int _cursorIndexOfEnableBlockAd = CursorUtil.getColumnIndexOrThrow(_cursor, "enableBlockAd");
      final int _cursorIndexOfEnableDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "enableDownload");
      final int _cursorIndexOfEnableJsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "enableJsCode");
      final int _cursorIndexOfStartApp = CursorUtil.getColumnIndexOrThrow(_cursor, "startApp");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfClipBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "clipBoard");
      final int _cursorIndexOfVibration = CursorUtil.getColumnIndexOrThrow(_cursor, "vibration");
      final int _cursorIndexOfAutoplay = CursorUtil.getColumnIndexOrThrow(_cursor, "autoplay");
      final int _cursorIndexOfAlertDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "alertDialog");
      final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
      final int _cursorIndexOfSoundRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "soundRecording");
      final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
      final WebSiteSettingVO _result;
      // Only the first row is mapped. If several rows share a host, the one returned is whichever
      // SQLite yields first; no rows gives null.
      if(_cursor.moveToFirst()) {
        _result = new WebSiteSettingVO();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _result.host = null;
        } else {
          _result.host = _cursor.getString(_cursorIndexOfHost);
        }
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        if (_cursor.isNull(_cursorIndexOfUserAgentId)) {
          _result.userAgentId = null;
        } else {
          _result.userAgentId = _cursor.getLong(_cursorIndexOfUserAgentId);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnablePcMode);
        // Any nonzero stored value reads as true, so 2 maps to true just as 1 does.
        _result.enablePcMode = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEnablePullDownRefresh);
        _result.enablePullDownRefresh = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnableJs);
        _result.enableJs = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEnableNoPic);
        _result.enableNoPic = _tmp_3 != 0;
        // A NULL column stays null through the setter instead of becoming 0.
        _result.setImageLoadMode((_cursor.isNull(_cursorIndexOfImageLoadMode)) ? null : (_cursor.getInt(_cursorIndexOfImageLoadMode)));
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEnableBlockAd);
        _result.enableBlockAd = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfEnableDownload);
        _result.enableDownload = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfEnableJsCode);
        _result.enableJsCode = _tmp_6 != 0;
        // The permission columns are read back as plain ints, matching how bind wrote them.
        _result.startApp = _cursor.getInt(_cursorIndexOfStartApp);
        _result.location = _cursor.getInt(_cursorIndexOfLocation);
        _result.clipBoard = _cursor.getInt(_cursorIndexOfClipBoard);
        _result.vibration = _cursor.getInt(_cursorIndexOfVibration);
        _result.autoplay = _cursor.getInt(_cursorIndexOfAutoplay);
        _result.alertDialog = _cursor.getInt(_cursorIndexOfAlertDialog);
        _result.voice = _cursor.getInt(_cursorIndexOfVoice);
        _result.soundRecording = _cursor.getInt(_cursorIndexOfSoundRecording);
        _result.camera = _cursor.getInt(_cursorIndexOfCamera);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the pooled query returned on
      // every path.
      _cursor.close();
      _statement.release();
    }
  }

}
