/*
 * Maps a fixed integer kind onto one of many unrelated one-argument callbacks. These cover
 * building a CSS hiding rule from text items, export and backup toasts, setting toggles, SQLite
 * reads and deletes on the bookmark, backup_log and adblock_custom_rule tables, a bookmark
 * selection check, an Android TV feature lookup and SQL LIKE fragments for file names. The kind
 * set at construction is the only state. Each invoke call casts its argument to the type that kind
 * expects and shares nothing with other calls. Kind 1 builds a kind 2 instance to use as its
 * per-item transform.
 */
package unnamed;
import org.koin.ext.KClassExtKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.os.Environment;
import android.view.MenuItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import module.bookmark_and_history.bookmark.BookmarkCutActivity;
import module.setting.view.SettingItemViewKT;

/**
 * Each instance acts as one fixed function chosen by kind. An argument of a type other than the
 * one that kind casts to throws ClassCastException.
 */
public final class ActionDispatcher2 implements Function1 {
    public final int kind;

    public ActionDispatcher2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object bookmarkEntity) {
        // Kinds 1 through 28 each have their own branch; any other kind, including 0 or a negative
        // value, falls through to the file-name exclusion filter at the end.
        switch(this.kind){
            case 1:
                List list = (List) bookmarkEntity;
                // Calling getClass on the argument throws NullPointerException for null, so this
                // call and the matching ones in later branches reject null input before doing any
                // work.
                list.getClass();
                // Joins each item's text with commas, then appends one CSS rule block that hides
                // the matched elements. For example, texts "#ad" and ".banner" give
                // "#ad,.banner{display: none;...}". The limit of -1 means no limit, so the "..."
                // truncation marker is never used.
                return CollectionsKt.joinToString(list, ",", "", "{display: none;!important;z-index: -1000 !important;visibility: hidden !important;transform: scale(0, 0) !important;width: 0px !important;height: 0px !important;}", -1, "...", new ActionDispatcher2(2));
            case 2:
                TextLists textItem = (TextLists) bookmarkEntity;
                textItem.getClass();
                // Serves as the transform for kind 1, returning the text that becomes one selector
                // in the joined list.
                return textItem.text;
            case 3:
                Cancellable cancellable = (Cancellable) bookmarkEntity;
                // Answers true for any element that is not an ErrorItem and false for an
                // ErrorItem.
                return Boolean.valueOf(!(cancellable instanceof ErrorItem));
            case 4:
                File excelFile = (File) bookmarkEntity;
                excelFile.getClass();
                // Posts a toast through the main-thread handler, with the exported file's absolute
                // path appended to the message.
                AppendUtil.toast(StringFormat.format("已导出到 ", excelFile.getAbsolutePath()), AppContext.mainHandler);
                return Unit.INSTANCE;
            case 5:
                File file = (File) bookmarkEntity;
                // The backup time is stored before the tip setting is checked, so it is recorded
                // even when the success toast is switched off.
                SettingsKeys.backupLastTime.set(Long.valueOf(System.currentTimeMillis()));
                if (((Boolean) SettingsKeys.autoBackupResultTip.get()).booleanValue()) {
                    AppendUtil.toast(StringFormat.format("自动备份成功 ", file.getAbsolutePath()), AppContext.mainHandler);
                }
                return Unit.INSTANCE;
            case 6:
                SQLiteConnection backupDatabase = (SQLiteConnection) bookmarkEntity;
                backupDatabase.getClass();
                // Removes every backup_log row. The finally block closes the statement whether
                // step succeeds or throws.
                SQLiteStatement _cursor = backupDatabase.prepare("delete from backup_log");
                try {
                    _cursor.step();
                    return Unit.INSTANCE;
                } finally {
                    _cursor.close();
                }
            case 7:
                ((Boolean) bookmarkEntity).getClass();
                // Saves the switch value as the auto-backup setting. Kind 9 does the same for the
                // result-tip setting, which kind 5 reads before showing its toast.
                SettingsKeys.autoBackup.set((Boolean) ((Boolean) bookmarkEntity));
                return Unit.INSTANCE;
            case 8:
                ((SettingItemViewKT) bookmarkEntity).getClass();
                // Ignores which setting item was clicked and only shows a toast saying that
                // changes aren't supported yet.
                AppendUtil.toast("暂不支持修改~", AppContext.mainHandler);
                return Unit.INSTANCE;
            case 9:
                ((Boolean) bookmarkEntity).getClass();
                SettingsKeys.autoBackupResultTip.set((Boolean) ((Boolean) bookmarkEntity));
                return Unit.INSTANCE;
            case 10:
                ValuePair pair = (ValuePair) bookmarkEntity;
                pair.getClass();
                // Joins the pair's two parts with a single space, so first "a" and second "b" give
                // "a b".
                return AppendUtil.concat(pair.first, " ", pair.second);
            case 11:
                ((Long) bookmarkEntity).getClass();
                // Returns "?" for every non-null value and ignores the number itself.
                return "?";
            case 12:
                ((Long) bookmarkEntity).getClass();
                // Returns the same Long unchanged once the null check has passed.
                return (Long) bookmarkEntity;
            case 13:
                kotlin.reflect.KClass pageRecord = (kotlin.reflect.KClass) bookmarkEntity;
                pageRecord.getClass();
                // Produces the class's full name through Koin's KClass extension.
                return KClassExtKt.getFullName(pageRecord);
            case 14:
                ((MenuItem) bookmarkEntity).getClass();
                HashMap dateFormats = DateUtils.formatCache;
                // The file name is the fixed prefix, then the current date as eight digits in
                // yyyyMMdd form, then ".html".
                String format = AppendUtil.buildName("bz-bookmark-export-", DateUtils.formatDate(new Date(), "yyyyMMdd"), ".html");
                Lazy pathResolver = FilePathResolver.instance;
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                // When no public downloads directory is available, the path falls back to the
                // empty string, so the export directory becomes "/bzbrowser/export/" from the
                // root.
                String downloadsPath = externalStoragePublicDirectory == null ? "" : externalStoragePublicDirectory.getAbsolutePath();
                String exportDir = downloadsPath.concat("/bzbrowser/export/");
                // The directory is created before a unique name is picked and the export task
                // starts. The result of mkdirs is not checked.
                new File(exportDir).mkdirs();
                // The task receives the path returned by makeUniqueFileName rather than the plain
                // one built from the date.
                StringUtils.execute(new ExportTask(ScriptUtils.makeUniqueFileName(exportDir.concat(format)), null, 1));
                return Unit.INSTANCE;
            case 15:
                BookmarkEntity item = (BookmarkEntity) bookmarkEntity;
                String activityTag = BookmarkCutActivity.TAG;
                item.getClass();
                ArrayList selectedItems = BookmarkCutActivity.selectedItems;
                // An empty selection answers false at once, without scanning.
                if (selectedItems != null && selectedItems.isEmpty()) {
                    return Boolean.FALSE;
                }
                // Scans the selection in order and compares bid values with StringUtils.isEqual,
                // so a different object with the same bid still counts as selected. The first
                // match returns true; finding none returns false.
                for (int index = 0; index < selectedItems.size(); index++) {
                    if (StringUtils.isEqual(((BookmarkEntity) selectedItems.get(index)).bid, item.bid)) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            case 16:
                ((SQLiteConnection) bookmarkEntity).getClass();
                SQLiteStatement _statement = ((SQLiteConnection) bookmarkEntity).prepare("select * from bookmark");
                try {
                    // Each column index is looked up by name once, before the row loop, so the
                    // mapping does not depend on the table's column order.
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_statement, "id");
                    int _columnIndexOfIsFolder = SQLiteStatementUtil.getColumnIndex(_statement, "isFolder");
                    int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndex(_statement, "weight");
                    int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndex(_statement, "url");
                    int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndex(_statement, "title");
                    int _columnIndexOfVisitTime = SQLiteStatementUtil.getColumnIndex(_statement, "visitTime");
                    int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndex(_statement, "createTime");
                    int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndex(_statement, "updateTime");
                    int _columnIndexOfDelFlag = SQLiteStatementUtil.getColumnIndex(_statement, "delFlag");
                    int _columnIndexOfSync = SQLiteStatementUtil.getColumnIndex(_statement, "sync");
                    int _columnIndexOfLastSyncTime = SQLiteStatementUtil.getColumnIndex(_statement, "lastSyncTime");
                    int _columnIndexOfBid = SQLiteStatementUtil.getColumnIndex(_statement, "bid");
                    int _columnIndexOfPbid = SQLiteStatementUtil.getColumnIndex(_statement, "pbid");
                    int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndex(_statement, "path");
                    int _columnIndexOfLogoBase64 = SQLiteStatementUtil.getColumnIndex(_statement, "logoBase64");
                    ArrayList result = new ArrayList();
                    while (_statement.step()) {
                        // Creates a new entity for each row. Each column read below overwrites the
                        // matching field, and an SQL NULL becomes a null field.
                        BookmarkEntity recordSync = new BookmarkEntity(131071, null);
                        if (_statement.isNull(_columnIndexOfId)) {
                            recordSync.id = (Long) null;
                        } else {
                            recordSync.id = (Long) Long.valueOf(_statement.getLong(_columnIndexOfId));
                        }
                        // Stored integers become booleans by a non-zero test: 1 gives TRUE, 0
                        // gives FALSE and NULL gives null. delFlag follows the same rule further
                        // down.
                        recordSync.isFolder = _statement.isNull(_columnIndexOfIsFolder) ? null : Boolean.valueOf(((Long) _statement.getLong(_columnIndexOfIsFolder)).intValue() != 0);
                        if (_statement.isNull(_columnIndexOfWeight)) {
                            recordSync.weight = (Long) null;
                        } else {
                            recordSync.weight = (Long) Long.valueOf(_statement.getLong(_columnIndexOfWeight));
                        }
                        if (_statement.isNull(_columnIndexOfUrl)) {
                            recordSync.url = (String) null;
                        } else {
                            recordSync.url = (String) _statement.getText(_columnIndexOfUrl);
                        }
                        if (_statement.isNull(_columnIndexOfTitle)) {
                            recordSync.title = (String) null;
                        } else {
                            recordSync.title = (String) _statement.getText(_columnIndexOfTitle);
                        }
                        if (_statement.isNull(_columnIndexOfVisitTime)) {
                            recordSync.visitTime = (Long) null;
                        } else {
                            recordSync.visitTime = (Long) Long.valueOf(_statement.getLong(_columnIndexOfVisitTime));
                        }
                        if (_statement.isNull(_columnIndexOfCreateTime)) {
                            recordSync.createTime = (Long) null;
                        } else {
                            recordSync.createTime = (Long) Long.valueOf(_statement.getLong(_columnIndexOfCreateTime));
                        }
                        if (_statement.isNull(_columnIndexOfUpdateTime)) {
                            recordSync.updateTime = (Long) null;
                        } else {
                            recordSync.updateTime = (Long) Long.valueOf(_statement.getLong(_columnIndexOfUpdateTime));
                        }
                        recordSync.delFlag = _statement.isNull(_columnIndexOfDelFlag) ? null : Boolean.valueOf(((Long) _statement.getLong(_columnIndexOfDelFlag)).intValue() != 0);
                        if (_statement.isNull(_columnIndexOfSync)) {
                            recordSync.sync = (Integer) null;
                        } else {
                            // sync is read as a long and then narrowed to int.
                            recordSync.sync = (Integer) Integer.valueOf((int) _statement.getLong(_columnIndexOfSync));
                        }
                        if (_statement.isNull(_columnIndexOfLastSyncTime)) {
                            recordSync.lastSyncTime = (Long) null;
                        } else {
                            recordSync.lastSyncTime = (Long) Long.valueOf(_statement.getLong(_columnIndexOfLastSyncTime));
                        }
                        if (_statement.isNull(_columnIndexOfBid)) {
                            recordSync.bid = (String) null;
                        } else {
                            recordSync.bid = (String) _statement.getText(_columnIndexOfBid);
                        }
                        if (_statement.isNull(_columnIndexOfPbid)) {
                            recordSync.pbid = (String) null;
                        } else {
                            recordSync.pbid = (String) _statement.getText(_columnIndexOfPbid);
                        }
                        if (_statement.isNull(_columnIndexOfPath)) {
                            recordSync.path = (String) null;
                        } else {
                            recordSync.path = (String) _statement.getText(_columnIndexOfPath);
                        }
                        if (_statement.isNull(_columnIndexOfLogoBase64)) {
                            recordSync.logoBase64 = (String) null;
                        } else {
                            recordSync.logoBase64 = (String) _statement.getText(_columnIndexOfLogoBase64);
                        }
                        result.add(recordSync);
                    }
                    // Returns every row, in no stated order; an empty table gives an empty list.
                    return result;
                } finally {
                    _statement.close();
                }
            case 17:
                ((SQLiteConnection) bookmarkEntity).getClass();
                // Deletes every bookmark row and closes the statement in finally, even if step
                // throws.
                SQLiteStatement _cursor2 = ((SQLiteConnection) bookmarkEntity).prepare("delete from bookmark");
                try {
                    _cursor2.step();
                    return Unit.INSTANCE;
                } finally {
                    _cursor2.close();
                }
            case 18:
                ((SQLiteConnection) bookmarkEntity).getClass();
                SQLiteStatement _statement2 = ((SQLiteConnection) bookmarkEntity).prepare("select max(createTime) from bookmark");
                try {
                    // Returns the largest createTime, or 0 when step yields no row.
                    return _statement2.step() ? (Long) _statement2.getLong(0) : 0L;
                } finally {
                    _statement2.close();
                }
            case 19:
                ((SQLiteConnection) bookmarkEntity).getClass();
                SQLiteStatement _statement3 = ((SQLiteConnection) bookmarkEntity).prepare("select max(weight) from bookmark");
                try {
                    // Uses the same pattern as the createTime query, giving the largest weight or
                    // 0 when no row is produced.
                    return _statement3.step() ? (Long) _statement3.getLong(0) : 0L;
                } finally {
                    _statement3.close();
                }
            case 20:
                ((Disposable) bookmarkEntity).dispose();
                return Unit.INSTANCE;
            case 21:
                androidx.compose.runtime.CompositionLocalAccessorScope scope = (androidx.compose.runtime.CompositionLocalAccessorScope) bookmarkEntity;
                androidx.compose.runtime.ProvidableCompositionLocal contextKey = ContextKeyHolder.key;
                scope.getClass();
                Object feature;
                // Reads the Context from the composition local and checks for the leanback system
                // feature, which Android TV devices report. Those devices get ENABLED; every other
                // device gets DEFAULT.
                if (!((Context) LocalReader.read(scope, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    FeatureHolder.INSTANCE.getClass();
                    feature = FeatureDefaults.DEFAULT;
                } else {
                    feature = FeatureEnabled.ENABLED;
                }
                return feature;
            case 22:
                // Passes the callback to ItemStateUpdater.update with 0 as the second argument.
                ItemStateUpdater.update((ResultCallback2) bookmarkEntity, 0);
                return Unit.INSTANCE;
            case 23:
                ResultCallback2 callback = (ResultCallback2) bookmarkEntity;
                // Accepts the callback but does nothing with it.
                return Unit.INSTANCE;
            case 24:
                ((UnsupportedTarget) bookmarkEntity).getClass();
                // Kinds 24 and 25 both throw ClassCastException for every non-null argument once
                // the null check has passed.
                throw new ClassCastException();
            case 25:
                ((UnsupportedTarget) bookmarkEntity).getClass();
                throw new ClassCastException();
            case 26:
                CoroutineContext.Element contextElement = (CoroutineContext.Element) bookmarkEntity;
                // Returns the element only when it is a CoroutineDispatcher, otherwise null.
                if (contextElement instanceof kotlinx.coroutines.CoroutineDispatcher) {
                    return (kotlinx.coroutines.CoroutineDispatcher) contextElement;
                }
                return null;
            case 27:
                ((SQLiteConnection) bookmarkEntity).getClass();
                // Turns each adblock_custom_rule row into an AdblockCustomRule through its
                // four-argument constructor, and closes the statement in finally.
                SQLiteStatement _statement4 = ((SQLiteConnection) bookmarkEntity).prepare("select * from adblock_custom_rule");
                try {
                    int _columnIndexOfId2 = SQLiteStatementUtil.getColumnIndex(_statement4, "id");
                    int _columnIndexOfRaw = SQLiteStatementUtil.getColumnIndex(_statement4, "raw");
                    int _columnIndexOfCreateTime2 = SQLiteStatementUtil.getColumnIndex(_statement4, "createTime");
                    int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndex(_statement4, "status");
                    ArrayList result2 = new ArrayList();
                    while (_statement4.step()) {
                        Long _tmpId;
                        if (_statement4.isNull(_columnIndexOfId2)) {
                            _tmpId = null;
                        } else {
                            _tmpId = (Long) _statement4.getLong(_columnIndexOfId2);
                        }
                        String _tmpRaw;
                        if (_statement4.isNull(_columnIndexOfRaw)) {
                            _tmpRaw = null;
                        } else {
                            _tmpRaw = (String) _statement4.getText(_columnIndexOfRaw);
                        }
                        Long _tmpCreateTime;
                        if (_statement4.isNull(_columnIndexOfCreateTime2)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = (Long) _statement4.getLong(_columnIndexOfCreateTime2);
                        }
                        Boolean _tmpStatus;
                        Object tmp;
                        if (_statement4.isNull(_columnIndexOfStatus)) {
                            tmp = null;
                        } else {
                            tmp = (Long) _statement4.getLong(_columnIndexOfStatus);
                        }
                        // status is read as a long first and then tested for non-zero, so a NULL
                        // column stays null instead of becoming FALSE.
                        if (tmp == null) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = Boolean.valueOf(((Long) tmp).intValue() != 0);
                        }
                        result2.add(new AdblockCustomRule(_tmpId, _tmpRaw, _tmpCreateTime, _tmpStatus));
                    }
                    return result2;
                } finally {
                    _statement4.close();
                }
            case 28:
                ((String) bookmarkEntity).getClass();
                // Builds an SQL LIKE condition that matches file names containing the text. Single
                // quotes are doubled so the literal stays closed; for example, it's gives fileName
                // like '%it''s%'.
                return "fileName like '%" + ((String) bookmarkEntity).replace("'", "''") + "%'";
            default:
                ((String) bookmarkEntity).getClass();
                // The negated form of kind 28: it matches file names that don't contain the text
                // and doubles quotes the same way.
                return "fileName not like '%" + ((String) bookmarkEntity).replace("'", "''") + "%'";
        }
    }
}
