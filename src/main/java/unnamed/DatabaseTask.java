/*
 * A single Function1 whose mode, fixed at construction, selects one of many unrelated small jobs
 * inside invoke. Many modes take a SQLiteConnection and run one prepared statement, closing it in
 * finally: they clear download chunks, download tasks, history or home items, list download task
 * ids by status, read the highest script weight, or map fill_pass and home_item rows to Account
 * and CachedPage objects. Other modes write a chosen value into a SettingsKeys entry, notify
 * registered listeners, or test a Character. Results are Unit, a Boolean, a Long or a List,
 * depending on the mode.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.MenuItem;

import bz.download.DownloadService;

import com.obtezo.bbrowser.BrowserActivity;

import file.FilePathSelectActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DatabaseTask implements Function1 {
    /**
     * Read on every invoke; modes 0 to 28 have their own branches, and any other value, negative
     * ones included, reaches the default branch.
     */
    public final int mode;

    public DatabaseTask(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type its mode expects, and most call getClass on it, so a
        // null argument throws NullPointerException and a wrong type throws ClassCastException.
        switch (this.mode) {
            case 0: {
                ((MenuItem) obj).getClass();
                // Opens the download settings destination; the menu item is only null-checked.
                OptionsResolver.open(Destination.download_setting, null, null, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                SQLiteConnection database = (SQLiteConnection) obj;
                database.getClass();
                // Clears every row of download_chunks; a delete yields no result row, so one
                // step() runs it and its return value is ignored.
                SQLiteStatement _stmt = database.prepare("delete from download_chunks");
                try {
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SQLiteConnection database = (SQLiteConnection) obj;
                database.getClass();
                // Same single-step pattern, removing every row of download_task.
                SQLiteStatement _stmt2 = database.prepare("delete from download_task");
                try {
                    _stmt2.step();
                } finally {
                    _stmt2.close();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SQLiteConnection database = (SQLiteConnection) obj;
                database.getClass();
                // Ids of tasks whose downloadStatus is 1, oldest createTime first, as a List of
                // Long that is empty when none match; the list is filled inside try so the
                // statement is closed even if reading fails.
                SQLiteStatement _stmt3 = database.prepare("select id from download_task where downloadStatus in (1) order by createTime asc");
                ArrayList arrayList;
                try {
                    arrayList = new ArrayList();
                    while (_stmt3.step()) {
                        arrayList.add(Long.valueOf(_stmt3.getLong(0)));
                    }
                } finally {
                    _stmt3.close();
                }
                return arrayList;
            }
            case 4: {
                SQLiteConnection database = (SQLiteConnection) obj;
                database.getClass();
                // Sets downloadStatus to 1 on every task at -1 or 0; mode 5 selects ids from that
                // same -1/0 set, so running mode 5 before this update yields exactly the ids it
                // changes, and mode 3 then finds them at status 1.
                SQLiteStatement _stmt4 = database.prepare("update download_task set downloadStatus = 1 where downloadStatus in (-1,0) ");
                try {
                    _stmt4.step();
                } finally {
                    _stmt4.close();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SQLiteConnection database = (SQLiteConnection) obj;
                database.getClass();
                SQLiteStatement _stmt5 = database.prepare("select id from download_task where downloadStatus in (-1,0) order by createTime asc");
                ArrayList arrayList2;
                try {
                    arrayList2 = new ArrayList();
                    while (_stmt5.step()) {
                        arrayList2.add(Long.valueOf(_stmt5.getLong(0)));
                    }
                } finally {
                    _stmt5.close();
                }
                return arrayList2;
            }
            case 6: {
                ResultValue optionItem = (NamedRecord) obj;
                optionItem.getClass();
                // Stores the chosen record's value as the downloader setting.
                SettingsKeys.downloader.set(optionItem.value);
                return Unit.INSTANCE;
            }
            case 7: {
                String path = (String) obj;
                path.getClass();
                // Saves the path string unchanged as the downloadPath setting.
                SettingsKeys.downloadPath.set(path);
                return Unit.INSTANCE;
            }
            case 8: {
                float floatValue = ((Float) obj).floatValue();
                // The cast truncates toward zero, so 3.9 stores 3 and 0.5 stores 0.
                SettingsKeys.downloadNumberOfThreads.set(Integer.valueOf((int) floatValue));
                return Unit.INSTANCE;
            }
            case 9: {
                Object downloadSettings = obj;
                int i = DownloadService.stability;
                downloadSettings.getClass();
                return Unit.INSTANCE;
            }
            case 10: {
                BoolEvent boolEvent = (BoolEvent) obj;
                return Boolean.TRUE;
            }
            case 11: {
                String str = (String) obj;
                Function1 function1 = FilePathSelectActivity.defaultFactory;
                str.getClass();
                return Unit.INSTANCE;
            }
            case 12: {
                SQLiteConnection database = (SQLiteConnection) obj;
                database.getClass();
                // Loads every fill_pass row, ordered by host and then username, into Account
                // objects; column indexes are looked up by name once before stepping, and a NULL
                // cell becomes null rather than 0 or empty text.
                SQLiteStatement _stmt6 = database.prepare("select * from fill_pass order by host,username");
                ArrayList arrayList3;
                try {
                    int x = SQLiteStatementUtil.getColumnIndex(_stmt6, "id");
                    int x2 = SQLiteStatementUtil.getColumnIndex(_stmt6, "host");
                    int x3 = SQLiteStatementUtil.getColumnIndex(_stmt6, "url");
                    int x4 = SQLiteStatementUtil.getColumnIndex(_stmt6, "username");
                    int x5 = SQLiteStatementUtil.getColumnIndex(_stmt6, "password");
                    int x6 = SQLiteStatementUtil.getColumnIndex(_stmt6, "remark");
                    int x7 = SQLiteStatementUtil.getColumnIndex(_stmt6, "sort");
                    int x8 = SQLiteStatementUtil.getColumnIndex(_stmt6, "createTime");
                    int x9 = SQLiteStatementUtil.getColumnIndex(_stmt6, "updateTime");
                    arrayList3 = new ArrayList();
                    while (_stmt6.step()) {
                        Account account = new Account();
                        if (_stmt6.isNull(x)) {
                            account.id = null;
                        } else {
                            account.id = Long.valueOf(_stmt6.getLong(x));
                        }
                        if (_stmt6.isNull(x2)) {
                            account.host = null;
                        } else {
                            account.host = _stmt6.getText(x2);
                        }
                        if (_stmt6.isNull(x3)) {
                            account.url = null;
                        } else {
                            account.url = _stmt6.getText(x3);
                        }
                        if (_stmt6.isNull(x4)) {
                            account.username = null;
                        } else {
                            account.username = _stmt6.getText(x4);
                        }
                        if (_stmt6.isNull(x5)) {
                            account.password = null;
                        } else {
                            account.password = _stmt6.getText(x5);
                        }
                        if (_stmt6.isNull(x6)) {
                            account.remark = null;
                        } else {
                            account.remark = _stmt6.getText(x6);
                        }
                        if (_stmt6.isNull(x7)) {
                            account.sort = null;
                        } else {
                            account.sort = Long.valueOf(_stmt6.getLong(x7));
                        }
                        if (_stmt6.isNull(x8)) {
                            account.createTime = null;
                        } else {
                            account.createTime = Long.valueOf(_stmt6.getLong(x8));
                        }
                        if (_stmt6.isNull(x9)) {
                            account.updateTime = null;
                        } else {
                            account.updateTime = Long.valueOf(_stmt6.getLong(x9));
                        }
                        arrayList3.add(account);
                    }
                } finally {
                    _stmt6.close();
                }
                return arrayList3;
            }
            case 13: {
                OrientationEvent orientationEvent = (OrientationEvent) obj;
                orientationEvent.getClass();
                // The setting is saved first; TabManager.instance is then null-checked and its
                // activity cast to BrowserActivity to apply the orientation, so a missing manager
                // throws after the setting has already changed.
                SettingsKeys.screenOrientation.set(orientationEvent.index);
                TabManager tabManager = TabManager.instance;
                tabManager.getClass();
                ((BrowserActivity) tabManager.activity).setRequestedOrientation(orientationEvent.orientation);
                return Unit.INSTANCE;
            }
            case 14: {
                ResultValue optionItem = (IndexedItem) obj;
                optionItem.getClass();
                // Modes 14, 15 and 17 share one pattern: the chosen IndexedItem's value goes into
                // pageSmoothType, pageManageLayoutType or closeMode respectively.
                SettingsKeys.pageSmoothType.set(optionItem.value);
                return Unit.INSTANCE;
            }
            case 15: {
                ResultValue optionItem = (IndexedItem) obj;
                optionItem.getClass();
                SettingsKeys.pageManageLayoutType.set(optionItem.value);
                return Unit.INSTANCE;
            }
            case 16:
                // true stores 3 in closeSaveTab and false stores 2; a null Boolean throws on
                // unboxing.
                if (((Boolean) obj).booleanValue()) {
                    SettingsKeys.closeSaveTab.set(3);
                } else {
                    SettingsKeys.closeSaveTab.set(2);
                }
                return Unit.INSTANCE;
            case 17: {
                ResultValue optionItem = (IndexedItem) obj;
                optionItem.getClass();
                SettingsKeys.closeMode.set(optionItem.value);
                return Unit.INSTANCE;
            }
            case 18:
                // Listeners run in list order while Defaults2.lock is held; size is read once, so
                // a listener appended during this pass by one of them is not called until the next
                // dispatch.
                synchronized (Defaults2.lock) {
                    Object listeners = Defaults2.listeners;
                    int size = ((Collection) listeners).size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((Function1) ((List) listeners).get(i2)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 19: {
                SQLiteConnection database = (SQLiteConnection) obj;
                database.getClass();
                // ifnull turns the NULL max of an empty gm_script table into 1, and an aggregate
                // query always returns one row, so the 0 fallback is not reached; e.g. weights 3
                // and 7 give 7.
                SQLiteStatement _stmt7 = database.prepare("select ifnull(max(weight),1) from gm_script");
                long maxWeight;
                try {
                    maxWeight = _stmt7.step() ? _stmt7.getLong(0) : 0L;
                } finally {
                    _stmt7.close();
                }
                return Long.valueOf(maxWeight);
            }
            case 20: {
                ViewState viewState = (ViewState) obj;
                viewState.getClass();
                viewState.put("*", "m");
                return Unit.INSTANCE;
            }
            case 21: {
                SQLiteConnection database = (SQLiteConnection) obj;
                database.getClass();
                // Removes every history row with the same single-step pattern as the other
                // deletes.
                SQLiteStatement _stmt8 = database.prepare("DELETE  FROM history ");
                try {
                    _stmt8.step();
                } finally {
                    _stmt8.close();
                }
                return Unit.INSTANCE;
            }
            case 22:
                ((CachedPage) obj).getClass();
                return Unit.INSTANCE;
            case 23: {
                SQLiteConnection database = (SQLiteConnection) obj;
                database.getClass();
                // Loads home_item rows, highest weight first and, among equal weights, newest
                // createTime first, into CachedPage objects. Each column goes to a fixed field,
                // e.g. id into createdAt, weight into updatedAt, bgColor into uuid, bid into
                // groupName and ext into path; code that reads CachedPage relies on this mapping.
                SQLiteStatement _stmt9 = database.prepare("select  *   from home_item order by weight desc, createTime desc");
                ArrayList arrayList4;
                try {
                    int x10 = SQLiteStatementUtil.getColumnIndex(_stmt9, "id");
                    int x11 = SQLiteStatementUtil.getColumnIndex(_stmt9, "weight");
                    int x12 = SQLiteStatementUtil.getColumnIndex(_stmt9, "title");
                    int x13 = SQLiteStatementUtil.getColumnIndex(_stmt9, "url");
                    int x14 = SQLiteStatementUtil.getColumnIndex(_stmt9, "bgColor");
                    int x15 = SQLiteStatementUtil.getColumnIndex(_stmt9, "fontColor");
                    int x16 = SQLiteStatementUtil.getColumnIndex(_stmt9, "logoUrl");
                    int x17 = SQLiteStatementUtil.getColumnIndex(_stmt9, "iconType");
                    int x18 = SQLiteStatementUtil.getColumnIndex(_stmt9, "createTime");
                    int x19 = SQLiteStatementUtil.getColumnIndex(_stmt9, "updateTime");
                    int x20 = SQLiteStatementUtil.getColumnIndex(_stmt9, "bid");
                    int x21 = SQLiteStatementUtil.getColumnIndex(_stmt9, "pbid");
                    int x22 = SQLiteStatementUtil.getColumnIndex(_stmt9, "isFolder");
                    int x23 = SQLiteStatementUtil.getColumnIndex(_stmt9, "ext");
                    int x24 = SQLiteStatementUtil.getColumnIndex(_stmt9, "itemType");
                    int x25 = SQLiteStatementUtil.getColumnIndex(_stmt9, "width");
                    int x26 = SQLiteStatementUtil.getColumnIndex(_stmt9, "height");
                    int x27 = SQLiteStatementUtil.getColumnIndex(_stmt9, "spanSize");
                    arrayList4 = new ArrayList();
                    while (_stmt9.step()) {
                        CachedPage cachedPage = new CachedPage();
                        if (_stmt9.isNull(x10)) {
                            cachedPage.createdAt = null;
                        } else {
                            cachedPage.createdAt = Long.valueOf(_stmt9.getLong(x10));
                        }
                        if (_stmt9.isNull(x11)) {
                            cachedPage.updatedAt = null;
                        } else {
                            cachedPage.updatedAt = Long.valueOf(_stmt9.getLong(x11));
                        }
                        if (_stmt9.isNull(x12)) {
                            cachedPage.title = null;
                        } else {
                            cachedPage.title = _stmt9.getText(x12);
                        }
                        if (_stmt9.isNull(x13)) {
                            cachedPage.url = null;
                        } else {
                            cachedPage.url = _stmt9.getText(x13);
                        }
                        if (_stmt9.isNull(x14)) {
                            cachedPage.uuid = null;
                        } else {
                            cachedPage.uuid = _stmt9.getText(x14);
                        }
                        if (_stmt9.isNull(x15)) {
                            cachedPage.textColor = null;
                        } else {
                            cachedPage.textColor = _stmt9.getText(x15);
                        }
                        if (_stmt9.isNull(x16)) {
                            cachedPage.favicon = null;
                        } else {
                            cachedPage.favicon = _stmt9.getText(x16);
                        }
                        if (_stmt9.isNull(x17)) {
                            cachedPage.kind = null;
                        } else {
                            // Integer columns are read as long and narrowed with an int cast, so a
                            // value past int range wraps, e.g. 2147483648 becomes -2147483648.
                            cachedPage.kind = Integer.valueOf((int) _stmt9.getLong(x17));
                        }
                        // createTime and updateTime are read without a null check, so a NULL cell
                        // goes through getLong, which SQLite converts to 0.
                        cachedPage.lastVisited = _stmt9.getLong(x18);
                        cachedPage.visitCount = _stmt9.getLong(x19);
                        if (_stmt9.isNull(x20)) {
                            cachedPage.groupName = null;
                        } else {
                            cachedPage.groupName = _stmt9.getText(x20);
                        }
                        if (_stmt9.isNull(x21)) {
                            cachedPage.sizeKey = null;
                        } else {
                            cachedPage.sizeKey = _stmt9.getText(x21);
                        }
                        // isFolder is stored as an integer and becomes a Boolean: NULL gives null,
                        // 0 gives false, and any other value, such as 1 or 2, gives true.
                        Integer valueOf = _stmt9.isNull(x22) ? null : Integer.valueOf((int) _stmt9.getLong(x22));
                        cachedPage.locked = valueOf != null ? Boolean.valueOf(valueOf.intValue() != 0) : null;
                        if (_stmt9.isNull(x23)) {
                            cachedPage.path = null;
                        } else {
                            cachedPage.path = _stmt9.getText(x23);
                        }
                        if (_stmt9.isNull(x24)) {
                            cachedPage.weight = null;
                        } else {
                            cachedPage.weight = Integer.valueOf((int) _stmt9.getLong(x24));
                        }
                        if (_stmt9.isNull(x25)) {
                            cachedPage.order = null;
                        } else {
                            cachedPage.order = Integer.valueOf((int) _stmt9.getLong(x25));
                        }
                        if (_stmt9.isNull(x26)) {
                            cachedPage.iconType = null;
                        } else {
                            cachedPage.iconType = Integer.valueOf((int) _stmt9.getLong(x26));
                        }
                        if (_stmt9.isNull(x27)) {
                            cachedPage.span = null;
                        } else {
                            cachedPage.span = Integer.valueOf((int) _stmt9.getLong(x27));
                        }
                        arrayList4.add(cachedPage);
                    }
                } finally {
                    _stmt9.close();
                }
                return arrayList4;
            }
            case 24: {
                SQLiteConnection database = (SQLiteConnection) obj;
                database.getClass();
                // Removes every home_item row.
                SQLiteStatement _stmt10 = database.prepare("DELETE  FROM home_item ");
                try {
                    _stmt10.step();
                } finally {
                    _stmt10.close();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                LayoutPlaceable layoutPlaceable = (LayoutPlaceable) obj;
                return Unit.INSTANCE;
            }
            case 26:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 27:
                // Modes 27 and 28 run the same test: true only for the '-' character.
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 28:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            default:
                // Reached by every mode not listed above; true only for 'T' or 't', so 'F' or 'x'
                // give false.
                char charValue = ((Character) obj).charValue();
                return Boolean.valueOf(charValue == 'T' || charValue == 't');
        }
    }
}
