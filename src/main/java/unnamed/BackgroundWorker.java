/*
 * Runs one of fifteen small background jobs as a coroutine body, chosen by kind and acting on
 * target: backup scheduling and pruning, home-item and history writes, download listener
 * callbacks, version caching, cache trimming, home-item sync, text classifier setup, tab list
 * refresh, user-agent seeding, job cancellation and site-settings lookup. Both invoke and create
 * go through o, which builds a fresh instance with the same kind and with target cast to that
 * kind's type. The fresh instance's s then does the work. Every branch of s calls
 * ResultKt.throwOnFailure before doing anything, so a failed resume value is rethrown first.
 */
package unnamed;
import kotlin.text.StringsKt;
import androidx.room.util.DBUtil;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.ExceptionsKt;
import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import com.obtezo.bbrowser.APP;

import db.DB;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import module.bookmark_and_history.history.room.HistoryDB;
import module.home.localhome.homebar.HomeView;
import module.home.localhome.room.HomeItemDB;
import module.ua.UaDB;
import module.webpage.website.WebSiteSetDB;

import okio.Okio;

public final class BackgroundWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, o and s. Values 0 to 13 each have their own branch, and any
     * other value falls to the last branch, which o rebuilds with kind 14.
     */
    public final int kind;
    /**
     * The object the job works on. o casts it to a different type for each kind (a Context for 1,
     * a String for the last branch), so a kind paired with the wrong target fails with
     * ClassCastException.
     */
    public final Object target;

    /**
     * The first argument becomes target and the last becomes kind; the continuation goes to
     * SuspendLambda with arity 2.
     */
    public BackgroundWorker(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // o ignores its second argument, so the scope passed here plays no part in any job.
        CoroutineScope scopeProvider = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Each kind builds a fresh instance through o and runs its s with Unit. Only kinds 5 and 9
        // return what s returns, and kind 9 returns the new classifier; every other kind discards
        // the result and returns Unit.
        switch (i) {
            case 5:
                return ((BackgroundWorker) o(continuation, scopeProvider)).s(Unit.INSTANCE);
            case 9:
                return ((BackgroundWorker) o(continuation, scopeProvider)).s(Unit.INSTANCE);
            case 0:
                BackgroundWorker backgroundWorker = (BackgroundWorker) o(continuation, scopeProvider);
                Unit unit = Unit.INSTANCE;
                backgroundWorker.s(unit);
                return unit;
            case 1:
                BackgroundWorker backgroundWorker2 = (BackgroundWorker) o(continuation, scopeProvider);
                Unit unit2 = Unit.INSTANCE;
                backgroundWorker2.s(unit2);
                return unit2;
            case 2:
                BackgroundWorker backgroundWorker3 = (BackgroundWorker) o(continuation, scopeProvider);
                Unit unit3 = Unit.INSTANCE;
                backgroundWorker3.s(unit3);
                return unit3;
            case 3:
                BackgroundWorker backgroundWorker4 = (BackgroundWorker) o(continuation, scopeProvider);
                Unit unit4 = Unit.INSTANCE;
                backgroundWorker4.s(unit4);
                return unit4;
            case 4:
                BackgroundWorker backgroundWorker5 = (BackgroundWorker) o(continuation, scopeProvider);
                Unit unit5 = Unit.INSTANCE;
                backgroundWorker5.s(unit5);
                return unit5;
            case 6:
                BackgroundWorker backgroundWorker6 = (BackgroundWorker) o(continuation, scopeProvider);
                Unit unit6 = Unit.INSTANCE;
                backgroundWorker6.s(unit6);
                return unit6;
            case 7:
                BackgroundWorker backgroundWorker7 = (BackgroundWorker) o(continuation, scopeProvider);
                Unit unit7 = Unit.INSTANCE;
                backgroundWorker7.s(unit7);
                return unit7;
            case 8:
                BackgroundWorker backgroundWorker8 = (BackgroundWorker) o(continuation, scopeProvider);
                Unit unit8 = Unit.INSTANCE;
                backgroundWorker8.s(unit8);
                return unit8;
            case 10:
                BackgroundWorker backgroundWorker9 = (BackgroundWorker) o(continuation, scopeProvider);
                Unit unit9 = Unit.INSTANCE;
                backgroundWorker9.s(unit9);
                return unit9;
            case 11:
                BackgroundWorker backgroundWorker10 = (BackgroundWorker) o(continuation, scopeProvider);
                Unit unit10 = Unit.INSTANCE;
                backgroundWorker10.s(unit10);
                return unit10;
            case 12:
                BackgroundWorker backgroundWorker11 = (BackgroundWorker) o(continuation, scopeProvider);
                Unit unit11 = Unit.INSTANCE;
                backgroundWorker11.s(unit11);
                return unit11;
            case 13:
                BackgroundWorker backgroundWorker12 = (BackgroundWorker) o(continuation, scopeProvider);
                Unit unit12 = Unit.INSTANCE;
                backgroundWorker12.s(unit12);
                return unit12;
            default:
                BackgroundWorker backgroundWorker13 = (BackgroundWorker) o(continuation, scopeProvider);
                Unit unit13 = Unit.INSTANCE;
                backgroundWorker13.s(unit13);
                return unit13;
        }
    }

    /**
     * Ignores obj and copies kind and target into a new instance bound to continuation; each cast
     * must match what that kind's branch of s expects.
     */
    public final Continuation o(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new BackgroundWorker((MultiTaskRunnable) this.target, continuation, 0);
            case 1:
                return new BackgroundWorker((Context) this.target, continuation, 1);
            case 2:
                return new BackgroundWorker((BookmarkEntity) this.target, continuation, 2);
            case 3:
                return new BackgroundWorker((DownloadTask) this.target, continuation, 3);
            case 4:
                return new BackgroundWorker((VersionInfo) this.target, continuation, 4);
            case 5:
                return new BackgroundWorker((DiskLruCache) this.target, continuation, 5);
            case 6:
                return new BackgroundWorker((History) this.target, continuation, 6);
            case 7:
                return new BackgroundWorker((HomeItemDB) this.target, continuation, 7);
            case 8:
                return new BackgroundWorker((HomeView) this.target, continuation, 8);
            case 9:
                return new BackgroundWorker((ClassifierHolder) this.target, continuation, 9);
            case 10:
                return new BackgroundWorker((SnapshotStateList) this.target, continuation, 10);
            case 11:
                return new BackgroundWorker((UaDB) this.target, continuation, 11);
            case 12:
                return new BackgroundWorker((PendingLoad) this.target, continuation, 12);
            case 13:
                return new BackgroundWorker((BrowserPage) this.target, continuation, 13);
            default:
                return new BackgroundWorker((String) this.target, continuation, 14);
        }
    }

    public final Object s(Object obj) {
        int i = this.kind;
        TextClassifier classifier = null;
        // index is the loop counter shared by kinds 8 and 11, and classifier is assigned only by
        // kind 9.
        int index = 0;
        switch (i) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                ((MultiTaskRunnable) this.target).run();
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = (Context) this.target;
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(obj);
                // Automatic backup, then removal of backups older than the configured number of days
                if ((Boolean) SettingsKeys.autoBackup.get()
                        && PermissionHelper.isGranted(context, StringUtils.listOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}))) {
                    // backupLastTime is used as a millisecond timestamp. A value of 0 or less
                    // counts as never backed up, which makes the backup due at once.
                    long lastBackup = ((Number) SettingsKeys.backupLastTime.get()).longValue();
                    int cycle = ((Number) SettingsKeys.backupCycle.get()).intValue();
                    long now = System.currentTimeMillis();
                    // Whole days between now and the last backup. abs keeps a last time in the
                    // future from going negative, and the division truncates, so 3.9 days counts
                    // as 3.
                    long days = Math.abs(now - lastBackup) / 86400000L;
                    boolean due = true;
                    if (lastBackup > 0L) {
                        long cycleLong = cycle;
                        // With a 7-day cycle, 6 elapsed days skip the backup and 7 run it. The now
                        // <= cycle test is true only for a clock read near zero.
                        if (now <= cycleLong || days < cycleLong) {
                            due = false;
                        }
                    }
                    if (due) {
                        // Wrapped in a BackupJob whose first argument is 0 and passed to
                        // StringUtils.launch; the manual backup in SettingClickHandler uses 1
                        // instead.
                        ActionDispatcher2 callback = new ActionDispatcher2(5);
                        StringUtils.launch(new BackupJob(0, context, callback, null));
                    }
                    // Pruning runs whenever auto backup is on and permission is granted, whether
                    // or not a backup was started above.
                    int saveDays = ((Number) SettingsKeys.backupSaveDay.get()).intValue();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    // The cutoff is now minus |backupSaveDay| days, so a negative setting acts
                    // like its positive. With 30, the cutoff is 30 days before now.
                    calendar.add(Calendar.DATE, -Math.abs(saveDays));
                    Lazy dbLazy = DB.lazyInstance;
                    ComponentHolder backupDao = ((DB) DB.lazyInstance.getValue()).getBackupLogDao();
                    long cutoff = calendar.getTimeInMillis();
                    // The flags make this query read-only and outside a transaction. Each record
                    // it returns then has its file and its log row removed.
                    for (BackupLog record : (List<BackupLog>) DBUtil.performBlocking(backupDao.db, true, false, new DbQueryFunction(0, cutoff))) {
                        // The finally deletes the log row even when File.delete returns false or
                        // throws. If delete throws, the exception still propagates after the row
                        // is removed and ends the loop.
                        try {
                            new File(record.path).delete();
                        } finally {
                            Lazy recordLazy = DB.lazyInstance;
                            ComponentHolder dao = ((DB) DB.lazyInstance.getValue()).getBackupLogDao();
                            // Runs as a write inside a transaction, one transaction per record.
                            DBUtil.performBlocking(dao.db, false, true, new BackupDaoDelete(dao, record, 0));
                        }
                    }
                }
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                Lazy homeLazy = HomeItemDB.Companion;
                // Adds the bookmark as a home item. A null title or url becomes an empty string,
                // the group comes from AppUtils.defaultGroup, and the color is fixed at white.
                HomeItemRepository dao = ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao();
                BookmarkEntity bookmark = (BookmarkEntity) this.target;
                String bookmarkTitle = bookmark.title;
                String title = bookmarkTitle == null ? "" : bookmarkTitle;
                String bookmarkUrl = bookmark.url;
                String url = bookmarkUrl == null ? "" : bookmarkUrl;
                String group = AppUtils.defaultGroup();
                // now is passed as the item's time. A second currentTimeMillis read below feeds
                // the id, so the two values can differ slightly.
                long now = System.currentTimeMillis();
                String uuid = UUID.randomUUID().toString();
                // The id is two decimal numbers joined with no separator: the hash of the UUID
                // text after the replacements, then the hash of the current time. Hashes 12345 and 678 give
                // "12345678".
                HomeItemRepository.createItem(dao, title, url, group, "#FFFFFF", 0, "", now,
                        "" + Math.abs(StringsKt.replace(StringsKt.replace(uuid, "-", "", false), "/", "", false).hashCode())
                        + Math.abs(Long.hashCode(System.currentTimeMillis())), 7680);
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                HashMap byId = DownloadListeners.byId;
                DownloadTask task = (DownloadTask) this.target;
                // The listener registered in byId under this task's id is called first, but only
                // if it has a callback.
                ListenerEntry entry = (ListenerEntry) byId.get(Long.valueOf(task.id));
                if (entry != null) {
                    Function1 callback = entry.callback;
                    if (callback != null) {
                        callback.invoke(task);
                    }
                }
                // Tasks with an id above zero are also reported to every listener in all. A
                // callback present in both maps runs once per map, and ids of zero or less reach
                // only byId.
                if (task.id > 0L) {
                    for (Map.Entry listener : (Set<Map.Entry>) DownloadListeners.all.entrySet()) {
                        Function1 callback = ((ListenerEntry) listener.getValue()).callback;
                        if (callback != null) {
                            callback.invoke(task);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                PrefsStore prefs = PrefsHolder.get();
                VersionInfo info = (VersionInfo) this.target;
                Json json = JsonHolder.json;
                // The whole VersionInfo is stored as JSON under checkVersion.v3 using a nullable
                // serializer. The same object's version then becomes UpdateState.latestVersion, so
                // the stored value and the in-memory value agree after this runs.
                prefs.putString("checkVersion.v3", json.encodeToString((KSerializer) BuiltinSerializersKt.getNullable(VersionInfo.Companion.serializer()), info));
                UpdateState.latestVersion = ((VersionInfo) this.target).version;
                return Unit.INSTANCE;
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                DiskLruCache cache = (DiskLruCache) this.target;
                // Holding the lock keeps the state check and both steps together against other
                // holders of the same lock. Nothing runs unless the cache is initialized and not
                // closed.
                synchronized (cache.lock) {
                    if (!cache.initialized || cache.closed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        // The callee declares no checked exception, so javac needs this to accept the catch
                        if (false) {
                            throw (IOException) null;
                        }
                        // A trimToSize failure only sets mostRecentTrimFailed. The separate try
                        // below lets the writeJournal step still run.
                        cache.trimToSize();
                    } catch (IOException e) {
                        // Only IOException is caught here. Any other exception leaves the
                        // synchronized block and ends the job before the journal step.
                        cache.mostRecentTrimFailed = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // writeJournal runs only once operationsSinceRewrite reaches 2000.
                        if (cache.operationsSinceRewrite >= 2000) {
                            cache.writeJournal();
                        }
                    } catch (IOException e) {
                        // When writeJournal fails, mostRecentRebuildFailed is set and journalWriter
                        // becomes a buffered sink over a blackhole sink.
                        cache.mostRecentRebuildFailed = true;
                        cache.journalWriter = Okio.buffer(Okio.blackhole());
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                Lazy historyLazy = HistoryDB.dbLazy;
                CacheHolder2 dao = ((HistoryDB) HistoryDB.dbLazy.getValue()).historyDao();
                // The single History is wrapped in an array and handed, together with the DAO, to
                // DispatchLambda2 kind 21. It runs as a write inside a transaction on the DAO's
                // source.
                History[] entries = {(History) this.target};
                DBUtil.performBlocking(dao.source, false, true, new DispatchLambda2(21, dao, entries));
                return Unit.INSTANCE;
            }
            case 7: {
                ResultKt.throwOnFailure(obj);
                HomeItemDB homeDb = (HomeItemDB) this.target;
                Lazy prefsLazy = homeDb.lazyHolder;
                PrefsStore prefs = (PrefsStore) prefsLazy.getValue();
                // One-time seeding guarded by init_mita in the lazily obtained prefs store. The
                // flag is set only after createItem returns, so an insert that throws is tried
                // again on the next run.
                if (!prefs.preferences.getBoolean("init_mita", false)) {
                    HomeItemRepository dao = homeDb.getHomeItemDao();
                    Context context = APP.instance;
                    String title = context.getString(com.obtezo.bbrowser.R.string.mita);
                    // A null textColor on the preset becomes an empty string before being passed
                    // to createItem.
                    String icon = SearchPresets.metasoEngine.textColor;
                    HomeItemRepository.createItem(dao, title, "https://metaso.cn/?s=REFERRER_ID&referrer_s=REFERRER_ID", null, null, 1,
                            icon == null ? "" : icon, 0L, null, 8140);
                    ((PrefsStore) prefsLazy.getValue()).putBoolean("init_mita", true);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ResultKt.throwOnFailure(obj);
                // Sync the stored home items with the ones currently shown
                HomeBarAdapter adapter = ((HomeView) this.target).getAda();
                Iterable data;
                // A missing adapter or missing data gives an empty list. Every stored item then
                // counts as missing and is removed below.
                if (adapter == null || (data = adapter.getData()) == null) {
                    data = new ArrayList<>();
                }
                ArrayList shown = new ArrayList<>();
                for (Object item : data) {
                    // Items flagged addButton are left out, so stored items are compared only with
                    // real entries.
                    if (!((CachedPage) item).addButton) {
                        shown.add(item);
                    }
                }
                ArrayList removed = new ArrayList<>();
                Lazy homeLazy = HomeItemDB.Companion;
                Iterable stored = ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao().getAllItems();
                ArrayList missing = new ArrayList<>();
                // Stored and shown items are matched by createdAt, which is also the key given to
                // findById below. The scan costs stored count times shown count.
                for (Object item : stored) {
                    CachedPage storedItem = (CachedPage) item;
                    Object match = null;
                    int size = shown.size();
                    for (int j = 0; j < size; j++) {
                        Object candidate = shown.get(j);
                        if (StringUtils.areEqual(((CachedPage) candidate).createdAt, storedItem.createdAt)) {
                            match = candidate;
                            break;
                        }
                    }
                    // For example, stored items with createdAt A, B and C checked against shown A
                    // and C leave only B to remove.
                    if (match == null) {
                        missing.add(item);
                    }
                }
                removed.addAll(missing);
                int removedCount = removed.size();
                for (int j = 0; j < removedCount; j++) {
                    CachedPage item = (CachedPage) removed.get(j);
                    Lazy itemLazy = HomeItemDB.Companion;
                    ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao().removeItem(item, false);
                }
                ArrayList changed = new ArrayList<>();
                int shownCount = shown.size();
                // Each shown item is looked up by createdAt. When its order differs from the
                // stored one, a HomeItemJob of kind 6 is launched for it. A shown item with no
                // stored row compares its order against null, so a non-null order also launches
                // the job.
                while (index < shownCount) {
                    CachedPage item = (CachedPage) shown.get(index);
                    index++;
                    Lazy itemLazy = HomeItemDB.Companion;
                    CachedPage storedItem = ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao().findById(item.createdAt);
                    if (!StringUtils.areEqual(item.order, storedItem != null ? storedItem.order : null)) {
                        changed.add(item);
                        HomeItemRepository dao = ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao();
                        StringUtils.launch(new HomeItemJob(6, null, dao, item));
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ResultKt.throwOnFailure(obj);
                ClassifierHolder holder = (ClassifierHolder) this.target;
                Context context = holder.context;
                WidgetType widgetType = holder.widgetType;
                TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
                // Ordinal 0 maps to the widget type edittext and 1 to textview. Any other ordinal
                // throws NoWhenBranchMatchedException before a session is created.
                int ordinal = widgetType.ordinal();
                String widget;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    widget = "textview";
                } else {
                    widget = "edittext";
                }
                classifier = manager.createTextClassificationSession(
                        new TextClassificationContext.Builder(context.getPackageName(), widget).build());
                // The session is kept on the holder and also returned, which is why invoke passes
                // the result of s through for kind 9.
                holder.classifier = classifier;
                return classifier;
            }
            case 10: {
                ResultKt.throwOnFailure(obj);
                SnapshotStateList list = (SnapshotStateList) this.target;
                // Clearing and then adding all of TabManager.tabList leaves the observable list
                // equal to the tab list as it is at this moment.
                list.clear();
                TabManager tabManager = TabManager.instance;
                list.addAll((CopyOnWriteArrayList) tabManager.tabList);
                return Unit.INSTANCE;
            }
            case 11: {
                UaDB uaDb = (UaDB) this.target;
                ResultKt.throwOnFailure(obj);
                Context context = APP.instance;
                // Mode 0 is MODE_PRIVATE. The init_user_agent flag is written with apply before
                // any insert, so seeding is attempted once per preference file even if a later
                // step throws.
                SharedPreferences sharedPreferences = context.getSharedPreferences("ua", 0);
                if (!sharedPreferences.getBoolean("init_user_agent", false)) {
                    sharedPreferences.edit().putBoolean("init_user_agent", true).apply();
                    // existing collects the sno of stored rows matching like 'sys_%'; in LIKE, the
                    // underscore matches any single character. Presets whose sno is already in the
                    // table are skipped.
                    Iterable systemRows = EntityInserter.queryPage(uaDb.getDao(), null, null, "sno", "sno like 'sys_%'", null, false, 115).items;
                    ArrayList existing = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(systemRows, 10));
                    for (UserAgent ua : (Iterable<UserAgent>) systemRows) {
                        existing.add(ua.sno);
                    }
                    // Presets are scanned in reverse order, and the missing ones are inserted in
                    // that reversed order, one insert each.
                    Iterable presets = CollectionsKt.reversed(uaDb.presets);
                    ArrayList added = new ArrayList<>();
                    for (Object item : presets) {
                        if (!existing.contains(((UserAgent) item).sno)) {
                            added.add(item);
                        }
                    }
                    int size = added.size();
                    while (index < size) {
                        Object item = added.get(index);
                        index++;
                        uaDb.insert((UserAgent) item);
                    }
                    UserAgentDao dao = uaDb.getDao();
                    // The default agent's row is found by its sno, and its id becomes
                    // nowUserAgent, or -1 when the id is null. If no row matches, the setting is
                    // left as it was.
                    String where = "sno = '" + uaDb.getDefaultAgent().sno + "'";
                    UserAgent current = (UserAgent) CollectionsKt.firstOrNull(EntityInserter.queryPage(dao, null, null, "id", where, null, false, 16).items);
                    if (current != null) {
                        Long id = current.id;
                        SettingsKeys.nowUserAgent.set(id != null ? id.longValue() : -1L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ResultKt.throwOnFailure(obj);
                PendingLoad load = (PendingLoad) this.target;
                Job task = load.task;
                // Cancels any pending job and drops the reference. With no job, this only sets
                // task to null, and a second run does the same.
                if (task != null) {
                    task.cancel(null);
                }
                load.task = null;
                return Unit.INSTANCE;
            }
            case 13: {
                ResultKt.throwOnFailure(obj);
                BrowserPage page = (BrowserPage) this.target;
                LazyValue siteLazy = WebSiteSetDB.instanceHolder;
                // Replaces page.siteSettings with what WebSiteSetDB returns for the page's current
                // url.
                page.siteSettings = ((WebSiteSetDB) WebSiteSetDB.instanceHolder.getValue()).getWebSite(page.url);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                StringProcessor processor = StringProcessor.INSTANCE;
                // The target string is passed to StringProcessor.process, and its return value is
                // ignored.
                StringProcessor.process((String) this.target);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The argument order is swapped on the way to o, where value, the receiver, is ignored.
        return o(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Resumes the body by running s on the result given to this continuation.
        return s(result);
    }
}
